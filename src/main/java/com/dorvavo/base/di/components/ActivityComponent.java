/*
 * Lists the screen types that can be injected from a per-screen subcomponent. Callers get one from
 * AppComponent.plusActivityComponent and call the inject overload for their own type, which fills
 * that object's @Inject fields. A new screen type needs an overload here and a matching body in
 * DaggerAppComponent.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.pm.readonly.FragmentReadOnlyLogin;
import com.dorvavo.magclonerbase.pm.ui.activities.OnboardingActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment;

import dagger.Subcomponent;

@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(FragmentReadOnlyLogin fragment);

    void inject(OnboardingActivity activity);

    void inject(HomePmBaseActivity activity);

    void inject(LibraryIssuesFragment fragment);
}
