// Stand-in for the Apero ads SDK in this project: the error an ad load or show reports.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
