/*
 * Backs ServiceInjector and cc.a_2 with nothing but the AppModule handed to its constructor.
 */
package app.di;

import app.service.ServiceInjector;

public final class SessionComponent implements ServiceInjector, cc.a_2 {
    public final AppModule appComponent;

    public SessionComponent(AppModule onboardingModule) {
        this.appComponent = onboardingModule;
    }
}
