// Stand-in for the Apero ads SDK in this project: the settings the app hands to AperoAd.init.
package com.ads.control.config;

import java.util.ArrayList;
import java.util.List;

public class AperoAdConfig {
    private int mediationProvider = 0;
    private boolean variant;
    private String idAdResume;
    private List<String> listDeviceTest = new ArrayList<>();

    public int getMediationProvider() { return mediationProvider; }

    public void setMediationProvider(int mediationProvider) { this.mediationProvider = mediationProvider; }

    public boolean getVariant() { return variant; }

    public void setVariant(boolean variant) { this.variant = variant; }

    public String getIdAdResume() { return idAdResume; }

    public void setIdAdResume(String idAdResume) { this.idAdResume = idAdResume; }

    public List<String> getListDeviceTest() { return listDeviceTest; }

    public void setListDeviceTest(List<String> listDeviceTest) { this.listDeviceTest = listDeviceTest; }
}
