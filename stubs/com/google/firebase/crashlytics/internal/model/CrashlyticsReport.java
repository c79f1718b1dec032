// Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport (firebase-crashlytics), which is not served here:
// the report model types that the app's encoder registration names, without their members.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class Session {
        public abstract static class Application {
            public abstract static class Organization {
            }
        }
        public abstract static class User {
        }
        public abstract static class OperatingSystem {
        }
        public abstract static class Device {
        }
        public abstract static class Event {
            public abstract static class Application {
                public abstract static class Execution {
                    public abstract static class Thread {
                        public abstract static class Frame {
                        }
                    }
                    public abstract static class Exception {
                    }
                    public abstract static class Signal {
                    }
                    public abstract static class BinaryImage {
                    }
                }
                public abstract static class ProcessDetails {
                }
            }
            public abstract static class Device {
            }
            public abstract static class Log {
            }
            public abstract static class RolloutsState {
            }
            public abstract static class RolloutAssignment {
                public abstract static class RolloutVariant {
                }
            }
        }
    }
    public abstract static class ApplicationExitInfo {
        public abstract static class BuildIdMappingForArch {
        }
    }
    public abstract static class CustomAttribute {
    }
    public abstract static class FilesPayload {
        public abstract static class File {
        }
    }
}
