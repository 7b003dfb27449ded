/*
 * Gives an OnboardingActivity its AnalyticsSuite. The provider passed to the constructor or to
 * create is asked for an instance on every injectMembers call. That instance is then stored
 * straight into the activity's analyticsSuite field by the static injectAnalyticsSuite, which
 * callers can also use directly with a ready value.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import com.dorvavo.core.analytics.AnalyticsSuite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<AnalyticsSuite> analyticsSuiteProvider;

  public OnboardingActivity_MembersInjector(Provider<AnalyticsSuite> analyticsSuiteProvider) {
    this.analyticsSuiteProvider = analyticsSuiteProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<AnalyticsSuite> analyticsSuiteProvider) {
    return new OnboardingActivity_MembersInjector(analyticsSuiteProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Each call asks the provider again, so whether activities share one instance depends on the
    // provider.
    injectAnalyticsSuite(instance, analyticsSuiteProvider.get());
  }

  @InjectedFieldSignature("com.dorvavo.magclonerbase.pm.ui.activities.OnboardingActivity.analyticsSuite")
  public static void injectAnalyticsSuite(OnboardingActivity instance,
      AnalyticsSuite analyticsSuite) {
    instance.analyticsSuite = analyticsSuite;
  }
}
