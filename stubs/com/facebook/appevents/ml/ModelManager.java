// Stand-in for com.facebook.appevents.ml.ModelManager (Facebook SDK on-device models), which is not used here;
// only the members this app calls. No model is loaded, so nothing is predicted.
package com.facebook.appevents.ml;

public final class ModelManager {
    public static final ModelManager INSTANCE = new ModelManager();

    private ModelManager() {
    }

    public static String[] predict(Task task, float[][] denses, String[] texts) {
        return null;
    }

    public enum Task {
        MTML_INTEGRITY_DETECT
    }
}
