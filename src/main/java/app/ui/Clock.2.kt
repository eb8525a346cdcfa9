package app.ui

object Clock {

        /**
         * Returns the current value of the system's high-resolution time source, in nanoseconds.
         */
         fun nanoTime(): Long {
            // Monotonic time for measuring intervals; unrelated to wall-clock date or time.
            return System.nanoTime()
        }
    }
