/*
 * Declares the Dagger component for each Hilt scope of the app, nested in one holder class.
 * SingletonC sits at the top and hands out builders through the builder entry points it
 * implements. It builds ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC,
 * ActivityC builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. Hilt's component
 * managers get each builder by casting the parent component to the entry-point interface, so a
 * child can be built only after its parent exists. The injector interfaces a component implements
 * decide which Android classes it can inject.
 */
package com.teltevik.classboard;

import com.teltevik.classboard.ui.MainActivity_GeneratedInjector;
import com.teltevik.classboard.ui.board.BoardFragment_GeneratedInjector;
import com.teltevik.classboard.ui.board.post.PostFragment_GeneratedInjector;
import com.teltevik.classboard.ui.login.LoginFragment_GeneratedInjector;
import com.teltevik.classboard.ui.resources.AddLinkFragment_GeneratedInjector;
import com.teltevik.classboard.ui.resources.ResourcesFragment_GeneratedInjector;
import com.teltevik.classboard.ui.settings.ExploreSettingsFragment_GeneratedInjector;
import com.teltevik.classboard.ui.settings.SettingsFragment_GeneratedInjector;
import com.teltevik.classboard.ui.settings.boardmembers.BoardMembersFragment_GeneratedInjector;
import com.teltevik.classboard.ui.settings.boardmembers.MemberActionDialog_GeneratedInjector;
import com.teltevik.classboard.ui.settings.editBoardName.EditClassBoardNameFragment_GeneratedInjector;
import com.teltevik.classboard.ui.settings.editName.EditNameFragment_GeneratedInjector;
import com.teltevik.classboard.ui.settings.editPassword.EditPasswordFragment_GeneratedInjector;
import com.teltevik.classboard.ui.signup.CompleteRegistrationFragment_GeneratedInjector;
import com.teltevik.classboard.ui.signup.EmailSignUpFragment_GeneratedInjector;
import com.teltevik.classboard.ui.signup.OtpVerificationFragment_GeneratedInjector;
import com.teltevik.classboard.ui.timetable.TimetableFragment_GeneratedInjector;
import com.teltevik.classboard.ui.timetable.add.AddClassFragment_GeneratedInjector;
import com.teltevik.classboard.ui.timetable.exam.AddExamFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ClassboardApplication_HiltComponents {
  private ClassboardApplication_HiltComponents() {
  }

  /**
   * Application-wide component. It implements ClassboardApplication_GeneratedInjector, which is
   * what lets Hilt_ClassboardApplication.onCreate cast this component and inject the application.
   * Its two builder entry points are how the retained-activity and service managers get child
   * builders from it.
   */
  public abstract static class SingletonC implements ClassboardApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes of one activity. ActivityComponentManager reaches ActivityC
   * builders through ActivityComponentBuilderEntryPoint, and the lifecycle entry point exposes the
   * retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. Of the activities, it injects only MainActivity, through
   * MainActivity_GeneratedInjector. It supplies default view-model factories for activities and
   * exposes the builders for fragment and view components, so those children are created from the
   * activity's component.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds view-model scoped bindings; HiltViewModelFactory looks up view-model providers through
   * ViewModelFactoriesEntryPoint.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views that are not hosted by a fragment. It implements no injector interface, so
   * it injects no view class.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component. It implements eighteen injector interfaces, one per class listed, so
   * each of those classes can be injected from here; a class missing from this list cannot be
   * injected through FragmentC. It also supplies default view-model factories for fragments and
   * the builder for views that live inside a fragment.
   */
  public abstract static class FragmentC implements BoardFragment_GeneratedInjector,
      PostFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      AddLinkFragment_GeneratedInjector,
      ResourcesFragment_GeneratedInjector,
      ExploreSettingsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      BoardMembersFragment_GeneratedInjector,
      MemberActionDialog_GeneratedInjector,
      EditClassBoardNameFragment_GeneratedInjector,
      EditNameFragment_GeneratedInjector,
      EditPasswordFragment_GeneratedInjector,
      CompleteRegistrationFragment_GeneratedInjector,
      EmailSignUpFragment_GeneratedInjector,
      OtpVerificationFragment_GeneratedInjector,
      TimetableFragment_GeneratedInjector,
      AddClassFragment_GeneratedInjector,
      AddExamFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder so that FragmentComponentManager can build this component
     * from the activity's ActivityC.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached inside a fragment, built from FragmentC through
   * ViewWithFragmentComponentBuilderEntryPoint. It injects nothing itself.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service-scoped component built from SingletonC through ServiceComponentBuilderEntryPoint. It
   * has no injector interface, so it injects no service class.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
