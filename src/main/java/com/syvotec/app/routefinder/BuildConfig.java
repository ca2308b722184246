package com.syvotec.app.routefinder;

public final class BuildConfig {
}
