/*
 * Holds the AppModule and one provider, made once at construction by passing a new ProviderFactory
 * to dc.a_2.a, and stands in for four interfaces.
 */
package app.di;

public final class ServiceComponent implements Wb.a_2, ac.a_2, ac.e_2, cc.a_2 {
    public final ServiceComponent self = this;
    public final AppModule appComponent;
    public final dagger.internal.Provider provider;

    public ServiceComponent(AppModule appComponent) {
        this.appComponent = appComponent;
        this.provider = dc.a_2.a(new ProviderFactory());
    }
}
