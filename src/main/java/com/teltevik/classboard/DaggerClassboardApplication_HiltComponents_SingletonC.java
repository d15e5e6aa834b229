/*
 * Builds and holds the whole object graph of the application for Hilt. A root component lazily
 * creates the databases, data sources, HTTP stack, repository and WorkManager worker factories.
 * Nested builder and component classes cover the retained-activity, activity, fragment, view,
 * ViewModel and service scopes. Each scope answers a request through a SwitchingProvider whose
 * integer id picks a construction method, and DoubleCheck wrappers make most root objects single
 * instances. Two parallel chains exist: a token chain that ends in a TokenAuthenticator, which
 * feeds the OkHttp builder of the main chain that ends in MainRepositoryImpl. Child components
 * keep references to their parents, so every ViewModel and worker shares the root's repository and
 * session manager.
 */
package com.teltevik.classboard;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.teltevik.classboard.data.local.ClassboardDatabase;
import com.teltevik.classboard.data.local.LocalDataSourceImpl;
import com.teltevik.classboard.data.local.dao.ClassboardDao;
import com.teltevik.classboard.data.remote.ClassboardService;
import com.teltevik.classboard.data.remote.RemoteDataSourceImpl;
import com.teltevik.classboard.data.remote.TokenAuthenticator;
import com.teltevik.classboard.data.remote.UserSessionManager;
import com.teltevik.classboard.data.repository.MainRepositoryImpl;
import com.teltevik.classboard.di.AppModule;
import com.teltevik.classboard.di.AppModule_ProvideRepoCoroutineDispatchersFactory;
import com.teltevik.classboard.di.AppModule_ProvideTokenCoroutineDispatchersFactory;
import com.teltevik.classboard.di.DatabaseModule;
import com.teltevik.classboard.di.DatabaseModule_ProvideClassboardDaoFactory;
import com.teltevik.classboard.di.DatabaseModule_ProvideDatabaseFactory;
import com.teltevik.classboard.di.RepositoryModule;
import com.teltevik.classboard.di.RepositoryModule_ProvideLocalSourceFactory;
import com.teltevik.classboard.di.RepositoryModule_ProvideMainRepositoryFactory;
import com.teltevik.classboard.di.RepositoryModule_ProvideRemoteSourceFactory;
import com.teltevik.classboard.di.RetrofitModule;
import com.teltevik.classboard.di.RetrofitModule_ProvideClientFactory;
import com.teltevik.classboard.di.RetrofitModule_ProvideRetrofitFactory;
import com.teltevik.classboard.di.RetrofitModule_ProvideServiceFactory;
import com.teltevik.classboard.di.TokenModule;
import com.teltevik.classboard.di.TokenModule_ProvideTokenClassboardDaoFactory;
import com.teltevik.classboard.di.TokenModule_ProvideTokenClientFactory;
import com.teltevik.classboard.di.TokenModule_ProvideTokenDatabaseFactory;
import com.teltevik.classboard.di.TokenModule_ProvideTokenLocalSourceFactory;
import com.teltevik.classboard.di.TokenModule_ProvideTokenRemoteSourceFactory;
import com.teltevik.classboard.di.TokenModule_ProvideTokenRetrofitFactory;
import com.teltevik.classboard.di.TokenModule_ProvideTokenServiceFactory;
import com.teltevik.classboard.di.TokenModule_ProvideUserSessionManagerFactory;
import com.teltevik.classboard.di.TokenModule_ProvidesTokenAuthenticatorFactory;
import com.teltevik.classboard.ui.MainActivity;
import com.teltevik.classboard.ui.MainViewModel;
import com.teltevik.classboard.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltevik.classboard.ui.board.BoardFragment;
import com.teltevik.classboard.ui.board.BoardViewModel;
import com.teltevik.classboard.ui.board.BoardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltevik.classboard.ui.board.post.PostFragment;
import com.teltevik.classboard.ui.explore.ExploreViewModel;
import com.teltevik.classboard.ui.explore.ExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltevik.classboard.ui.login.LoginFragment;
import com.teltevik.classboard.ui.login.LoginViewModel;
import com.teltevik.classboard.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltevik.classboard.ui.resources.AddLinkFragment;
import com.teltevik.classboard.ui.resources.ResourcesFragment;
import com.teltevik.classboard.ui.resources.ResourcesViewModel;
import com.teltevik.classboard.ui.resources.ResourcesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltevik.classboard.ui.settings.ExploreSettingsFragment;
import com.teltevik.classboard.ui.settings.SettingsFragment;
import com.teltevik.classboard.ui.settings.SettingsViewModel;
import com.teltevik.classboard.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltevik.classboard.ui.settings.boardmembers.BoardMembersFragment;
import com.teltevik.classboard.ui.settings.boardmembers.MemberActionDialog;
import com.teltevik.classboard.ui.settings.editBoardName.EditClassBoardNameFragment;
import com.teltevik.classboard.ui.settings.editName.EditNameFragment;
import com.teltevik.classboard.ui.settings.editPassword.EditPasswordFragment;
import com.teltevik.classboard.ui.signup.CompleteRegistrationFragment;
import com.teltevik.classboard.ui.signup.EmailSignUpFragment;
import com.teltevik.classboard.ui.signup.OtpVerificationFragment;
import com.teltevik.classboard.ui.signup.SignUpViewModel;
import com.teltevik.classboard.ui.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltevik.classboard.ui.timetable.TimeTableViewModel;
import com.teltevik.classboard.ui.timetable.TimeTableViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltevik.classboard.ui.timetable.TimetableFragment;
import com.teltevik.classboard.ui.timetable.add.AddClassFragment;
import com.teltevik.classboard.ui.timetable.exam.AddExamFragment;
import com.teltevik.classboard.work.RefreshBoardWork;
import com.teltevik.classboard.work.RefreshBoardWork_AssistedFactory;
import com.teltevik.classboard.work.RefreshBoardWork_Factory;
import com.teltevik.classboard.work.RefreshBoardWork_MembersInjector;
import com.teltevik.classboard.work.RefreshMembersWork;
import com.teltevik.classboard.work.RefreshMembersWork_AssistedFactory;
import com.teltevik.classboard.work.RefreshMembersWork_Factory;
import com.teltevik.classboard.work.RefreshMembersWork_MembersInjector;
import com.teltevik.classboard.work.RefreshPostsWork;
import com.teltevik.classboard.work.RefreshPostsWork_AssistedFactory;
import com.teltevik.classboard.work.RefreshPostsWork_Factory;
import com.teltevik.classboard.work.RefreshPostsWork_MembersInjector;
import com.teltevik.classboard.work.RefreshResourcesWork;
import com.teltevik.classboard.work.RefreshResourcesWork_AssistedFactory;
import com.teltevik.classboard.work.RefreshResourcesWork_Factory;
import com.teltevik.classboard.work.RefreshResourcesWork_MembersInjector;
import com.teltevik.classboard.work.RefreshTimetableWork;
import com.teltevik.classboard.work.RefreshTimetableWork_AssistedFactory;
import com.teltevik.classboard.work.RefreshTimetableWork_Factory;
import com.teltevik.classboard.work.RefreshTimetableWork_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component, created through Builder.build. Its constructor only assigns provider fields and
 * builds nothing, so the first object, usually the repository, is made on the first get() that
 * reaches it.
 */
public final class DaggerClassboardApplication_HiltComponents_SingletonC extends ClassboardApplication_HiltComponents.SingletonC {
  /**
   * The only module instance held as state. Every lookup of the Application object goes through
   * it: both database methods use it, and so does the ViewModel factory built in ActivityCImpl.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to every SwitchingProvider and child builder, so nested static classes
   * can reach this component's private provider fields and construction methods.
   */
  private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Main-chain database, made on the first get() and then reused. Only the main DAO provider reads
   * it.
   */
  private Provider<ClassboardDatabase> provideDatabaseProvider;

  /**
   * DAO taken from the cached main database, so repeated DAO requests all return the DAO of that
   * one database object.
   */
  private Provider<ClassboardDao> provideClassboardDaoProvider;

  /**
   * Local data source built on the main DAO; it becomes the local half of MainRepositoryImpl.
   */
  private Provider<LocalDataSourceImpl> provideLocalSourceProvider;

  /**
   * Dispatcher read twice by the main chain, by the main remote source and by the repository
   * itself. Both read this one cached provider, so they get the same dispatcher object.
   */
  private Provider<CoroutineDispatcher> provideRepoCoroutineDispatchersProvider;

  /**
   * Database for the token chain. It is built by TokenModule and cached separately from
   * provideDatabaseProvider, so the two chains never share a provider and each holds whatever its
   * own module method returns.
   */
  private Provider<ClassboardDatabase> provideTokenDatabaseProvider;

  /**
   * DAO of the token database; only the token local source reads it.
   */
  private Provider<ClassboardDao> provideTokenClassboardDaoProvider;

  /**
   * Local source of the token chain, one of the two inputs of UserSessionManager.
   */
  private Provider<LocalDataSourceImpl> provideTokenLocalSourceProvider;

  /**
   * Dispatcher used only by the token remote source; it is cached separately from the repository
   * dispatcher.
   */
  private Provider<CoroutineDispatcher> provideTokenCoroutineDispatchersProvider;

  /**
   * HTTP client builder of the token chain. Its module method takes no graph inputs (case 19), so
   * the TokenAuthenticator is never passed into this builder, unlike provideClientProvider.
   */
  private Provider<OkHttpClient.Builder> provideTokenClientProvider;

  /**
   * Retrofit builder made from the token client builder.
   */
  private Provider<Retrofit.Builder> provideTokenRetrofitProvider;

  /**
   * Service interface created from the token Retrofit builder.
   */
  private Provider<ClassboardService> provideTokenServiceProvider;

  /**
   * Remote source of the token chain, built from the token dispatcher and the token service.
   */
  private Provider<RemoteDataSourceImpl> provideTokenRemoteSourceProvider;

  /**
   * Session manager built from the token local and remote sources. It is cached, so the
   * authenticator and the six ViewModels that ask for it share one instance.
   */
  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  /**
   * Authenticator wrapping the session manager. It is the only input of the main OkHttp builder
   * and is the one link from the token chain into the repository chain.
   */
  private Provider<TokenAuthenticator> providesTokenAuthenticatorProvider;

  /**
   * Main HTTP client builder, configured from the authenticator.
   */
  private Provider<OkHttpClient.Builder> provideClientProvider;

  /**
   * Main Retrofit builder, made from the main client builder.
   */
  private Provider<Retrofit.Builder> provideRetrofitProvider;

  /**
   * Main service interface, created from the main Retrofit builder.
   */
  private Provider<ClassboardService> provideServiceProvider;

  /**
   * Main remote source, built from the repository dispatcher and the main service.
   */
  private Provider<RemoteDataSourceImpl> provideRemoteSourceProvider;

  /**
   * Top of the graph. Workers get it through field injection and ViewModels through their
   * constructors; caching makes every one of them share a single MainRepositoryImpl.
   */
  private Provider<MainRepositoryImpl> provideMainRepositoryProvider;

  /**
   * Unlike the providers above, the five worker factory providers are not wrapped in DoubleCheck,
   * so each get() returns a new anonymous factory. That factory only forwards to this component
   * and holds no state, so the extra objects change nothing.
   */
  private Provider<RefreshBoardWork_AssistedFactory> refreshBoardWork_AssistedFactoryProvider;

  private Provider<RefreshMembersWork_AssistedFactory> refreshMembersWork_AssistedFactoryProvider;

  private Provider<RefreshPostsWork_AssistedFactory> refreshPostsWork_AssistedFactoryProvider;

  private Provider<RefreshResourcesWork_AssistedFactory> refreshResourcesWork_AssistedFactoryProvider;

  private Provider<RefreshTimetableWork_AssistedFactory> refreshTimetableWork_AssistedFactoryProvider;

  /**
   * Private constructor, reached only through Builder.build, which has already rejected a missing
   * ApplicationContextModule. The module is stored before initialize runs; the providers read it
   * later, when get() is called.
   */
  private DaggerClassboardApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root component. Only applicationContextModule must be set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the main database from the Application object. It is called only through provider id
   * 4, whose DoubleCheck wrapper caches the result.
   */
  private ClassboardDatabase dataSourceScopedDaoClassboardDatabase() {
    return DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Reads the cached database provider instead of calling the database method directly, so every
   * DAO of this chain comes from the single cached database.
   */
  private ClassboardDao dataSourceScopedDaoClassboardDao() {
    return DatabaseModule_ProvideClassboardDaoFactory.provideClassboardDao(provideDatabaseProvider.get());
  }

  /**
   * Wraps the cached main DAO. This method runs only once, because provider id 2 is cached.
   */
  private LocalDataSourceImpl dataSourceScopedDaoLocalDataSourceImpl() {
    return RepositoryModule_ProvideLocalSourceFactory.provideLocalSource(provideClassboardDaoProvider.get());
  }

  /**
   * Same Application object as the main database, but built through TokenModule and stored behind
   * its own cached provider, id 14.
   */
  private ClassboardDatabase tokenAuthScopedDaoClassboardDatabase() {
    return TokenModule_ProvideTokenDatabaseFactory.provideTokenDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * DAO for the token chain, always taken from the cached token database.
   */
  private ClassboardDao tokenAuthScopedDaoClassboardDao() {
    return TokenModule_ProvideTokenClassboardDaoFactory.provideTokenClassboardDao(provideTokenDatabaseProvider.get());
  }

  /**
   * Token local source built on the token DAO; UserSessionManager consumes it.
   */
  private LocalDataSourceImpl tokenAuthScopedDaoLocalDataSourceImpl() {
    return TokenModule_ProvideTokenLocalSourceFactory.provideTokenLocalSource(provideTokenClassboardDaoProvider.get());
  }

  /**
   * Takes the token OkHttp builder, id 19, which TokenModule builds with no inputs, so this
   * Retrofit builder never depends on the authenticator.
   */
  private Retrofit.Builder tokenScopedServiceRetrofitBuilder() {
    return TokenModule_ProvideTokenRetrofitFactory.provideTokenRetrofit(provideTokenClientProvider.get());
  }

  /**
   * Service for the token chain, created from the cached token Retrofit builder.
   */
  private ClassboardService tokenScopedServiceClassboardService() {
    return TokenModule_ProvideTokenServiceFactory.provideTokenService(provideTokenRetrofitProvider.get());
  }

  /**
   * Pairs the token dispatcher, id 16, with the token service, id 17; neither of them touches the
   * main chain.
   */
  private RemoteDataSourceImpl tokenScopedServiceRemoteDataSourceImpl() {
    return TokenModule_ProvideTokenRemoteSourceFactory.provideTokenRemoteSource(provideTokenCoroutineDispatchersProvider.get(), provideTokenServiceProvider.get());
  }

  /**
   * Combines the token local and remote sources. Neither depends on the authenticator, so the
   * session manager can be built before the main HTTP client exists, and the graph has no cycle.
   */
  private UserSessionManager userSessionManager() {
    return TokenModule_ProvideUserSessionManagerFactory.provideUserSessionManager(provideTokenLocalSourceProvider.get(), provideTokenRemoteSourceProvider.get());
  }

  /**
   * Wraps the cached session manager, so every authenticator request returns an authenticator tied
   * to the same session manager.
   */
  private TokenAuthenticator tokenAuthenticator() {
    return TokenModule_ProvidesTokenAuthenticatorFactory.providesTokenAuthenticator(provideUserSessionManagerProvider.get());
  }

  /**
   * The first get() here pulls in the whole token chain: authenticator (10), session manager (11),
   * token local source (12, 13, 14) and token remote source (15, 16, 17, 18, 19). Later calls
   * reuse all of these from cache.
   */
  private OkHttpClient.Builder dataSourceScopedServiceOkHttpClientBuilder() {
    return RetrofitModule_ProvideClientFactory.provideClient(providesTokenAuthenticatorProvider.get());
  }

  /**
   * Main Retrofit builder, made from the authenticator-backed client builder, id 9.
   */
  private Retrofit.Builder dataSourceScopedServiceRetrofitBuilder() {
    return RetrofitModule_ProvideRetrofitFactory.provideRetrofit(provideClientProvider.get());
  }

  /**
   * Main service, created from the cached main Retrofit builder, id 8.
   */
  private ClassboardService dataSourceScopedServiceClassboardService() {
    return RetrofitModule_ProvideServiceFactory.provideService(provideRetrofitProvider.get());
  }

  /**
   * Main remote source. It shares dispatcher id 6 with the repository, so both run on the same
   * dispatcher object.
   */
  private RemoteDataSourceImpl dataSourceScopedServiceRemoteDataSourceImpl() {
    return RepositoryModule_ProvideRemoteSourceFactory.provideRemoteSource(provideRepoCoroutineDispatchersProvider.get(), provideServiceProvider.get());
  }

  /**
   * First resolution walks the graph, for example: repository id 1 needs local source 2, then DAO
   * 3, then database 4; then remote source 5 needs dispatcher 6 and service 7, which needs
   * Retrofit 8, client 9, authenticator 10 and the token chain; finally dispatcher 6 is asked for
   * again and comes back from cache.
   */
  private MainRepositoryImpl mainRepositoryImpl() {
    return RepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(provideLocalSourceProvider.get(), provideRemoteSourceProvider.get(), provideRepoCoroutineDispatchersProvider.get());
  }

  /**
   * Builds the worker from WorkManager's context and parameters, then sets its repository field
   * before returning, so the caller always receives a worker whose repository is already set.
   */
  private RefreshBoardWork refreshBoardWork(Context appContext, WorkerParameters workerParams) {
    return injectRefreshBoardWork(RefreshBoardWork_Factory.newInstance(appContext, workerParams));
  }

  /**
   * Anonymous factory that forwards create to this component. It keeps no state, so building a new
   * one on each provider call changes no behaviour.
   */
  private RefreshBoardWork_AssistedFactory refreshBoardWork_AssistedFactory() {
    return new RefreshBoardWork_AssistedFactory() {
      @Override
      public RefreshBoardWork create(Context appContext, WorkerParameters workerParams) {
        return singletonC.refreshBoardWork(appContext, workerParams);
      }
    };
  }

  /**
   * Same two steps as refreshBoardWork: construct RefreshMembersWork with the given context and
   * parameters, then inject the shared repository.
   */
  private RefreshMembersWork refreshMembersWork(Context appContext, WorkerParameters workerParams) {
    return injectRefreshMembersWork(RefreshMembersWork_Factory.newInstance(appContext, workerParams));
  }

  /**
   * Stateless factory for RefreshMembersWork that forwards to the component through singletonC.
   */
  private RefreshMembersWork_AssistedFactory refreshMembersWork_AssistedFactory() {
    return new RefreshMembersWork_AssistedFactory() {
      @Override
      public RefreshMembersWork create(Context appContext, WorkerParameters workerParams) {
        return singletonC.refreshMembersWork(appContext, workerParams);
      }
    };
  }

  /**
   * Constructs RefreshPostsWork and sets its repository before handing it back.
   */
  private RefreshPostsWork refreshPostsWork(Context appContext, WorkerParameters workerParams) {
    return injectRefreshPostsWork(RefreshPostsWork_Factory.newInstance(appContext, workerParams));
  }

  /**
   * Stateless factory for RefreshPostsWork, returned by provider id 21.
   */
  private RefreshPostsWork_AssistedFactory refreshPostsWork_AssistedFactory() {
    return new RefreshPostsWork_AssistedFactory() {
      @Override
      public RefreshPostsWork create(Context appContext, WorkerParameters workerParams) {
        return singletonC.refreshPostsWork(appContext, workerParams);
      }
    };
  }

  /**
   * Constructs RefreshResourcesWork and sets its repository before handing it back.
   */
  private RefreshResourcesWork refreshResourcesWork(Context appContext,
      WorkerParameters workerParams) {
    return injectRefreshResourcesWork(RefreshResourcesWork_Factory.newInstance(appContext, workerParams));
  }

  /**
   * Stateless factory for RefreshResourcesWork, returned by provider id 22.
   */
  private RefreshResourcesWork_AssistedFactory refreshResourcesWork_AssistedFactory() {
    return new RefreshResourcesWork_AssistedFactory() {
      @Override
      public RefreshResourcesWork create(Context appContext, WorkerParameters workerParams) {
        return singletonC.refreshResourcesWork(appContext, workerParams);
      }
    };
  }

  /**
   * Constructs RefreshTimetableWork and sets its repository before handing it back.
   */
  private RefreshTimetableWork refreshTimetableWork(Context appContext,
      WorkerParameters workerParams) {
    return injectRefreshTimetableWork(RefreshTimetableWork_Factory.newInstance(appContext, workerParams));
  }

  /**
   * Stateless factory for RefreshTimetableWork, returned by provider id 23.
   */
  private RefreshTimetableWork_AssistedFactory refreshTimetableWork_AssistedFactory() {
    return new RefreshTimetableWork_AssistedFactory() {
      @Override
      public RefreshTimetableWork create(Context appContext, WorkerParameters workerParams) {
        return singletonC.refreshTimetableWork(appContext, workerParams);
      }
    };
  }

  /**
   * Keys are the workers' fully qualified class names, and HiltWorkerFactory finds a factory by
   * the class name of the worker it is asked to build. A moved or renamed worker class therefore
   * needs its key changed here as well. The size hint 5 matches the five puts, and the raw
   * Provider casts only widen the generic type.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(5).put("com.teltevik.classboard.work.RefreshBoardWork", (Provider) refreshBoardWork_AssistedFactoryProvider).put("com.teltevik.classboard.work.RefreshMembersWork", (Provider) refreshMembersWork_AssistedFactoryProvider).put("com.teltevik.classboard.work.RefreshPostsWork", (Provider) refreshPostsWork_AssistedFactoryProvider).put("com.teltevik.classboard.work.RefreshResourcesWork", (Provider) refreshResourcesWork_AssistedFactoryProvider).put("com.teltevik.classboard.work.RefreshTimetableWork", (Provider) refreshTimetableWork_AssistedFactoryProvider).build();
  }

  /**
   * Builds a new HiltWorkerFactory with a new map on every call. The map holds providers, not
   * factories, so no worker factory is created until a worker is requested.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * Wraps most providers in DoubleCheck, so each object is created once, with locking for
   * concurrent first calls, and then reused. Nothing here calls get(), and a provider reads
   * sibling fields only inside get(). Every field must therefore be assigned before the component
   * is used, but the order of assignment is not what resolves dependencies.
   */
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Each id passed here must match the case in SwitchingProvider.get that builds this field's
    // type. A mismatch would return the wrong object behind an unchecked cast and fail later with
    // a ClassCastException.
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ClassboardDatabase>(singletonC, 4));
    this.provideClassboardDaoProvider = DoubleCheck.provider(new SwitchingProvider<ClassboardDao>(singletonC, 3));
    this.provideLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalDataSourceImpl>(singletonC, 2));
    this.provideRepoCoroutineDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonC, 6));
    this.provideTokenDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ClassboardDatabase>(singletonC, 14));
    this.provideTokenClassboardDaoProvider = DoubleCheck.provider(new SwitchingProvider<ClassboardDao>(singletonC, 13));
    this.provideTokenLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalDataSourceImpl>(singletonC, 12));
    this.provideTokenCoroutineDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonC, 16));
    this.provideTokenClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonC, 19));
    this.provideTokenRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonC, 18));
    this.provideTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClassboardService>(singletonC, 17));
    this.provideTokenRemoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSourceImpl>(singletonC, 15));
    this.provideUserSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionManager>(singletonC, 11));
    this.providesTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonC, 10));
    this.provideClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonC, 9));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonC, 8));
    this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClassboardService>(singletonC, 7));
    this.provideRemoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSourceImpl>(singletonC, 5));
    this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepositoryImpl>(singletonC, 1));
    // Worker factory providers stay plain SwitchingProviders with no caching; their ids are 0 and
    // 20 to 23.
    this.refreshBoardWork_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 0);
    this.refreshMembersWork_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 20);
    this.refreshPostsWork_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 21);
    this.refreshResourcesWork_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 22);
    this.refreshTimetableWork_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 23);
  }

  @Override
  public void injectClassboardApplication(ClassboardApplication classboardApplication) {
    injectApplicationInstance(classboardApplication);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Field injection after construction. The repository comes from the cached provider, so all five
   * worker types share one MainRepositoryImpl.
   */
  private RefreshBoardWork injectRefreshBoardWork(RefreshBoardWork instance) {
    RefreshBoardWork_MembersInjector.injectRepository(instance, provideMainRepositoryProvider.get());
    return instance;
  }

  /**
   * Same repository injection as for RefreshBoardWork.
   */
  private RefreshMembersWork injectRefreshMembersWork(RefreshMembersWork instance) {
    RefreshMembersWork_MembersInjector.injectRepository(instance, provideMainRepositoryProvider.get());
    return instance;
  }

  /**
   * Same repository injection as for RefreshBoardWork.
   */
  private RefreshPostsWork injectRefreshPostsWork(RefreshPostsWork instance) {
    RefreshPostsWork_MembersInjector.injectRepository(instance, provideMainRepositoryProvider.get());
    return instance;
  }

  /**
   * Same repository injection as for RefreshBoardWork.
   */
  private RefreshResourcesWork injectRefreshResourcesWork(RefreshResourcesWork instance) {
    RefreshResourcesWork_MembersInjector.injectRepository(instance, provideMainRepositoryProvider.get());
    return instance;
  }

  /**
   * Same repository injection as for RefreshBoardWork.
   */
  private RefreshTimetableWork injectRefreshTimetableWork(RefreshTimetableWork instance) {
    RefreshTimetableWork_MembersInjector.injectRepository(instance, provideMainRepositoryProvider.get());
    return instance;
  }

  /**
   * Passes a factory covering all five worker classes; the factory resolves each worker lazily
   * through the map's providers.
   */
  private ClassboardApplication injectApplicationInstance(ClassboardApplication instance) {
    ClassboardApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  /**
   * One class serves every root provider: the id chooses a construction method when get() runs.
   * Adding a binding therefore needs a field, an id in initialize and a case here, and all three
   * must agree.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction; it selects the case in get() for the whole life of this provider.
     */
    private final int id;

    SwitchingProvider(DaggerClassboardApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Uncached ids (0 and 20 to 23) build a new factory on every call, while cached ids run only
      // once behind their DoubleCheck wrapper. Any id outside 0 to 23 throws AssertionError.
      switch (id) {
        case 0: // com.teltevik.classboard.work.RefreshBoardWork_AssistedFactory 
        return (T) singletonC.refreshBoardWork_AssistedFactory();

        case 1: // com.teltevik.classboard.data.repository.MainRepositoryImpl 
        return (T) singletonC.mainRepositoryImpl();

        case 2: // com.teltevik.classboard.data.local.LocalDataSourceImpl 
        return (T) singletonC.dataSourceScopedDaoLocalDataSourceImpl();

        case 3: // com.teltevik.classboard.data.local.dao.ClassboardDao 
        return (T) singletonC.dataSourceScopedDaoClassboardDao();

        case 4: // com.teltevik.classboard.data.local.ClassboardDatabase 
        return (T) singletonC.dataSourceScopedDaoClassboardDatabase();

        case 5: // com.teltevik.classboard.data.remote.RemoteDataSourceImpl 
        return (T) singletonC.dataSourceScopedServiceRemoteDataSourceImpl();

        case 6: // kotlinx.coroutines.CoroutineDispatcher 
        // Ids 6 and 16 call AppModule directly and need no graph input. Their DoubleCheck wrappers
        // in initialize are what keep each dispatcher single.
        return (T) AppModule_ProvideRepoCoroutineDispatchersFactory.provideRepoCoroutineDispatchers();

        case 7: // com.teltevik.classboard.data.remote.ClassboardService 
        return (T) singletonC.dataSourceScopedServiceClassboardService();

        case 8: // retrofit2.Retrofit.Builder 
        return (T) singletonC.dataSourceScopedServiceRetrofitBuilder();

        case 9: // okhttp3.OkHttpClient.Builder 
        return (T) singletonC.dataSourceScopedServiceOkHttpClientBuilder();

        case 10: // com.teltevik.classboard.data.remote.TokenAuthenticator 
        return (T) singletonC.tokenAuthenticator();

        case 11: // com.teltevik.classboard.data.remote.UserSessionManager 
        return (T) singletonC.userSessionManager();

        case 12: // com.teltevik.classboard.data.local.LocalDataSourceImpl 
        return (T) singletonC.tokenAuthScopedDaoLocalDataSourceImpl();

        case 13: // com.teltevik.classboard.data.local.dao.ClassboardDao 
        return (T) singletonC.tokenAuthScopedDaoClassboardDao();

        case 14: // com.teltevik.classboard.data.local.ClassboardDatabase 
        return (T) singletonC.tokenAuthScopedDaoClassboardDatabase();

        case 15: // com.teltevik.classboard.data.remote.RemoteDataSourceImpl 
        return (T) singletonC.tokenScopedServiceRemoteDataSourceImpl();

        case 16: // kotlinx.coroutines.CoroutineDispatcher 
        return (T) AppModule_ProvideTokenCoroutineDispatchersFactory.provideTokenCoroutineDispatchers();

        case 17: // com.teltevik.classboard.data.remote.ClassboardService 
        return (T) singletonC.tokenScopedServiceClassboardService();

        case 18: // retrofit2.Retrofit.Builder 
        return (T) singletonC.tokenScopedServiceRetrofitBuilder();

        case 19: // okhttp3.OkHttpClient.Builder 
        // The only HTTP builder made without any dependency, which is what lets the token chain
        // stand apart from the authenticator.
        return (T) TokenModule_ProvideTokenClientFactory.provideTokenClient();

        case 20: // com.teltevik.classboard.work.RefreshMembersWork_AssistedFactory 
        return (T) singletonC.refreshMembersWork_AssistedFactory();

        case 21: // com.teltevik.classboard.work.RefreshPostsWork_AssistedFactory 
        return (T) singletonC.refreshPostsWork_AssistedFactory();

        case 22: // com.teltevik.classboard.work.RefreshResourcesWork_AssistedFactory 
        return (T) singletonC.refreshResourcesWork_AssistedFactory();

        case 23: // com.teltevik.classboard.work.RefreshTimetableWork_AssistedFactory 
        return (T) singletonC.refreshTimetableWork_AssistedFactory();

        // Reached only when initialize and this switch disagree on ids.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects a non-null View and builds a view component under one specific fragment, passing
   * along all three parent references.
   */
  private static final class ViewWithFragmentCBuilder implements ClassboardApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException at once on null, so a null view never gets
      // stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ClassboardApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created for one ViewModel request through the retained component's ViewModelCBuilder. Its
   * providers are not cached, so each get() constructs a new ViewModel, while the repository and
   * session manager come from the root's cached providers.
   */
  private static final class ViewModelCImpl extends ClassboardApplication_HiltComponents.ViewModelC {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BoardViewModel> boardViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ResourcesViewModel> resourcesViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<TimeTableViewModel> timeTableViewModelProvider;

    /**
     * The SavedStateHandle has already been checked non-null by ViewModelCBuilder.build before it
     * reaches this constructor.
     */
    private ViewModelCImpl(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Every ViewModel method reads root singletons: six constructors take the repository and the
     * session manager, while LoginViewModel and SignUpViewModel take only the repository.
     */
    private BoardViewModel boardViewModel() {
      return new BoardViewModel(singletonC.provideMainRepositoryProvider.get(), singletonC.provideUserSessionManagerProvider.get());
    }

    private ExploreViewModel exploreViewModel() {
      return new ExploreViewModel(singletonC.provideMainRepositoryProvider.get(), singletonC.provideUserSessionManagerProvider.get());
    }

    private LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonC.provideMainRepositoryProvider.get());
    }

    private MainViewModel mainViewModel() {
      return new MainViewModel(singletonC.provideMainRepositoryProvider.get(), singletonC.provideUserSessionManagerProvider.get());
    }

    private ResourcesViewModel resourcesViewModel() {
      return new ResourcesViewModel(singletonC.provideMainRepositoryProvider.get(), singletonC.provideUserSessionManagerProvider.get());
    }

    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(singletonC.provideMainRepositoryProvider.get(), singletonC.provideUserSessionManagerProvider.get());
    }

    private SignUpViewModel signUpViewModel() {
      return new SignUpViewModel(singletonC.provideMainRepositoryProvider.get());
    }

    private TimeTableViewModel timeTableViewModel() {
      return new TimeTableViewModel(singletonC.provideMainRepositoryProvider.get(), singletonC.provideUserSessionManagerProvider.get());
    }

    /**
     * Ids 0 to 7 follow the order of the entries in getHiltViewModelMap. Each id must match its
     * case in the nested SwitchingProvider, or the map would return a ViewModel of the wrong
     * class.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.boardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.resourcesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.timeTableViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8).put("com.teltevik.classboard.ui.board.BoardViewModel", (Provider) boardViewModelProvider).put("com.teltevik.classboard.ui.explore.ExploreViewModel", (Provider) exploreViewModelProvider).put("com.teltevik.classboard.ui.login.LoginViewModel", (Provider) loginViewModelProvider).put("com.teltevik.classboard.ui.MainViewModel", (Provider) mainViewModelProvider).put("com.teltevik.classboard.ui.resources.ResourcesViewModel", (Provider) resourcesViewModelProvider).put("com.teltevik.classboard.ui.settings.SettingsViewModel", (Provider) settingsViewModelProvider).put("com.teltevik.classboard.ui.signup.SignUpViewModel", (Provider) signUpViewModelProvider).put("com.teltevik.classboard.ui.timetable.TimeTableViewModel", (Provider) timeTableViewModelProvider).build();
    }

    /**
     * Same id dispatch as the root SwitchingProvider, but bound to one ViewModel component, so
     * each get() creates a new ViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id outside 0 to 7 falls through to the AssertionError below.
        switch (id) {
          case 0: // com.teltevik.classboard.ui.board.BoardViewModel 
          return (T) viewModelCImpl.boardViewModel();

          case 1: // com.teltevik.classboard.ui.explore.ExploreViewModel 
          return (T) viewModelCImpl.exploreViewModel();

          case 2: // com.teltevik.classboard.ui.login.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 3: // com.teltevik.classboard.ui.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 4: // com.teltevik.classboard.ui.resources.ResourcesViewModel 
          return (T) viewModelCImpl.resourcesViewModel();

          case 5: // com.teltevik.classboard.ui.settings.SettingsViewModel 
          return (T) viewModelCImpl.settingsViewModel();

          case 6: // com.teltevik.classboard.ui.signup.SignUpViewModel 
          return (T) viewModelCImpl.signUpViewModel();

          case 7: // com.teltevik.classboard.ui.timetable.TimeTableViewModel 
          return (T) viewModelCImpl.timeTableViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component tied to an activity across configuration changes. Its only state is a cached
   * lifecycle object. It passes its own reference to the activity and ViewModel builders, so every
   * ViewModel of that activity sits below it.
   */
  private static final class ActivityRetainedCImpl extends ClassboardApplication_HiltComponents.ActivityRetainedC {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerClassboardApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps one lifecycle per retained component, so repeated
      // getActivityRetainedLifecycle calls return the same object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Serves one binding only, id 0; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no input; each build() gives a new retained component linked to the same root.
   */
  private static final class ActivityRetainedCBuilder implements ClassboardApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerClassboardApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ClassboardApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builds an activity component under a given retained component; an Activity must be supplied
   * before build().
   */
  private static final class ActivityCBuilder implements ClassboardApplication_HiltComponents.ActivityC.Builder {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once instead of deferring the failure to
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ClassboardApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Holds only its parent references; nothing in this scope is built from the View it receives.
   */
  private static final class ViewCImpl extends ClassboardApplication_HiltComponents.ViewC {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builds a view component under an activity; build() fails with IllegalStateException when no
   * View was given.
   */
  private static final class ViewCBuilder implements ClassboardApplication_HiltComponents.ViewC.Builder {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ClassboardApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a fragment component that shares the activity's retained component and activity
   * component.
   */
  private static final class FragmentCBuilder implements ClassboardApplication_HiltComponents.FragmentC.Builder {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ClassboardApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * ActivityCImpl creates a fresh one for each request. build() requires a SavedStateHandle and
   * ties the new ViewModel component to the retained component, not to the activity component.
   */
  private static final class ViewModelCBuilder implements ClassboardApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ClassboardApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Holds references to all its ancestors; nothing in this scope is built from the View it
   * receives.
   */
  private static final class ViewWithFragmentCImpl extends ClassboardApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Service component holding only the root reference; the Service argument is not stored.
   */
  private static final class ServiceCImpl extends ClassboardApplication_HiltComponents.ServiceC {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Builds a service component under the root; service() rejects null and build() rejects an unset
   * service.
   */
  private static final class ServiceCBuilder implements ClassboardApplication_HiltComponents.ServiceC.Builder {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerClassboardApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ClassboardApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Activity component. It builds the ViewModel factory and creates fragment and view builders
   * that share its retained component.
   */
  private static final class ActivityCImpl extends ClassboardApplication_HiltComponents.ActivityC {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory object on each call from the Application, the key set and a fresh
      // ViewModelCBuilder. FragmentCImpl delegates here, so fragments get a factory of the same
      // shape.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Each provide() returns the key for one ViewModel. The eight keys must list the same
      // classes as getHiltViewModelMap, and a new set is built on each call.
      return SetBuilder.<String>newSetBuilder(8).add(BoardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResourcesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TimeTableViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder bound to this activity's retained component, not to the activity component
      // itself.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder shares this activity's retained component and this activity
      // component.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view builder shares this activity's retained component and this activity component.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: injecting MainActivity sets no fields from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  /**
   * Fragment component. It delegates ViewModel creation to its activity and builds view components
   * that share its parent references.
   */
  private static final class FragmentCImpl extends ClassboardApplication_HiltComponents.FragmentC {
    private final DaggerClassboardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerClassboardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity, so ViewModels requested from a fragment hang under the
      // same retained component as the activity's own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Gives the view builder this fragment plus its activity and retained parents.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Every inject method in this class has an empty body, so these fragments and the dialog
     * receive no field values from this component.
     */
    @Override
    public void injectAddClassFragment(AddClassFragment addClassFragment) {
    }

    @Override
    public void injectAddExamFragment(AddExamFragment addExamFragment) {
    }

    @Override
    public void injectAddLinkFragment(AddLinkFragment addLinkFragment) {
    }

    @Override
    public void injectBoardFragment(BoardFragment boardFragment) {
    }

    @Override
    public void injectBoardMembersFragment(BoardMembersFragment boardMembersFragment) {
    }

    @Override
    public void injectCompleteRegistrationFragment(
        CompleteRegistrationFragment completeRegistrationFragment) {
    }

    @Override
    public void injectEditClassBoardNameFragment(
        EditClassBoardNameFragment editClassBoardNameFragment) {
    }

    @Override
    public void injectEditNameFragment(EditNameFragment editNameFragment) {
    }

    @Override
    public void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment) {
    }

    @Override
    public void injectEmailSignUpFragment(EmailSignUpFragment emailSignUpFragment) {
    }

    @Override
    public void injectExploreSettingsFragment(ExploreSettingsFragment exploreSettingsFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMemberActionDialog(MemberActionDialog memberActionDialog) {
    }

    @Override
    public void injectOtpVerificationFragment(OtpVerificationFragment otpVerificationFragment) {
    }

    @Override
    public void injectPostFragment(PostFragment postFragment) {
    }

    @Override
    public void injectResourcesFragment(ResourcesFragment resourcesFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectTimetableFragment(TimetableFragment timetableFragment) {
    }
  }

  /**
   * Collects the modules for the root component. Only applicationContextModule is stored; the
   * other setters exist only to accept and discard their module.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The deprecated setters reject null and then drop the argument. Bindings from these modules
     * are reached through static factory methods, so no instance is kept.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only required input. It is rejected at once if null, and build() fails if it was never
     * set.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    @Deprecated
    public Builder tokenModule(TokenModule tokenModule) {
      Preconditions.checkNotNull(tokenModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never set. Each call builds a
     * separate root component, with its own caches and therefore its own repository.
     */
    public ClassboardApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerClassboardApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
