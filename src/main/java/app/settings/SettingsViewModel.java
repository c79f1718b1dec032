package app.settings;

import androidx.lifecycle.g1_2;

import app.pdf.loader.SettingsItemsProvider;

import ci.y_2;

import ph.m_2;

//------------------------------------------------
// Settings ViewModel
//------------------------------------------------
public final class SettingsViewModel extends g1_2 {
    public final m_2 settings = y_2.q(new SettingsItemsProvider(5));
}
