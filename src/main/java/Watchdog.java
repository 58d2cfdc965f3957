public final class Watchdog implements Runnable {
    public Watchdog(BasketballCanvas canvas) {
        // The thread starts from the constructor, so creating the object is enough.
        new Thread(this).start();
    }

    // Keeps a background thread running for the lifetime of the application.
    public final void run() {
        while (true) {
            Thread.yield();
            try {
                Thread.sleep(1000L);
                // Interruptions are swallowed and the loop never ends.
                continue;
            } catch (Exception e) {
            }
        }
    }
}
