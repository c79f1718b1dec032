// Stand-in for the GuideView library (com.binioter.guideview), not served by the registries here; only the members this app uses.
package com.binioter.guideview;

public class BuildException extends RuntimeException {
    public BuildException(String message) {
        super(message);
    }
}
