/*
 * Root component; its one method builds the subcomponent that screens inject themselves from.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.ActivityModule;

import dagger.Component;

@Component
public interface AppComponent {

    ActivityComponent plusActivityComponent(ActivityModule activityModule);
}
