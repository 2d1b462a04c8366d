package android.car;

parcelable FmConfig;
