/*
 * Builds the app-wide dependency graph and hands out one subcomponent per screen. Each
 * subcomponent turns that graph into a presenter provider and a members injector for its activity
 * or fragment. The Builder checks its modules and calls the constructor, which creates six cached
 * providers in dependency order: application, HTTP client, Retrofit, API service, repository and
 * session store. Each create method returns a new inner-class subcomponent that reads the root's
 * repository and session-store providers, so every screen built from one root shares those two
 * cached instances. The usual path is builder(), then setAppModule, then build(), and only then
 * the create methods.
 */
package app.di;

import android.app.Application;

import com.sollevia.syncclass.view.activity.first.CourseInfoActivity;
import com.sollevia.syncclass.view.activity.first.CourseListActivity;
import com.sollevia.syncclass.view.activity.first.ErrorQuestionActivity;
import com.sollevia.syncclass.view.activity.first.ExerciseActivity;
import com.sollevia.syncclass.view.activity.first.SearchCourseActivity;
import com.sollevia.syncclass.view.activity.first.TestActivity;
import com.sollevia.syncclass.view.activity.first.VideoListActivity;
import com.sollevia.syncclass.view.activity.first.VideoViewActivity;
import com.sollevia.syncclass.view.activity.login.ForgetPwdActivity;
import com.sollevia.syncclass.view.activity.login.LoginActivity;
import com.sollevia.syncclass.view.activity.login.RegisterActivity;
import com.sollevia.syncclass.view.activity.mine.BuyCourseActivity;
import com.sollevia.syncclass.view.activity.mine.ConfirmOrderActivity;
import com.sollevia.syncclass.view.activity.mine.ContactServiceActivity;
import com.sollevia.syncclass.view.activity.mine.FeedbackActivity;
import com.sollevia.syncclass.view.activity.mine.MineDataActivity;
import com.sollevia.syncclass.view.activity.mine.MyBuyActivity;
import com.sollevia.syncclass.view.activity.tool.ApplicationProfileActivity;
import com.sollevia.syncclass.view.fragment.first.ErrorQuestionFragment;
import com.sollevia.syncclass.view.fragment.first.TestFragment;
import com.sollevia.syncclass.view.fragment.main.FirstFragment;
import com.sollevia.syncclass.view.fragment.main.MineFragment;
import com.sollevia.syncclass.view.fragment.main.ToolFragment;
import com.sollevia.syncclass.view.fragment.mine.BunchPlantingFragment;
import com.sollevia.syncclass.view.fragment.mine.VideoFragment;

import app.client.core.data.local.SessionStore;
import app.net.api.ApiService;
import app.net.api.RemoteRepository;
import app.mvp.presenter.ChapterPresenter;
import app.mvp.presenter.ErrorQuestionPresenter;
import app.mvp.presenter.TestPresenter;
import app.mvp.presenter.CourseListPresenter;
import app.mvp.presenter.SearchCoursePresenter;
import app.mvp.presenter.FetchDataPresenter;
import app.mvp.presenter.ListPresenter;
import app.mvp.presenter.ProgressPresenter;
import app.mvp.presenter.StatusPresenter;
import app.mvp.presenter.SubjectListPresenter;
import app.mvp.presenter.VideoUrlPresenter;
import app.presenter.login.LoginPresenter;
import app.presenter.login.ProfilePresenter;
import app.presenter.login.TokenPresenter;
import app.mine.presenter.BuyCoursePresenter;
import app.mine.presenter.MineInfoPresenter;
import app.mine.presenter.MyCoursePresenter;
import app.mine.presenter.MyBuyPresenter;
import app.mine.presenter.PayPresenter;
import app.mine.presenter.ServiceCodePresenter;
import app.mine.presenter.ServiceCodeQueryPresenter;
import app.mine.presenter.UpdateInfoPresenter;
import app.tool.presenter.ToolListPresenter;
import app.tool.presenter.ToolPresenter;
import app.sync.course.view.activity.first.CourseInfoInjector;
import app.sync.course.view.activity.first.CourseListInjector;
import app.sync.course.view.activity.first.ErrorQuestionInjector;
import app.sync.course.view.activity.first.ExerciseInjector;
import app.sync.course.view.activity.first.SearchCourseInjector;
import app.sync.course.view.activity.first.TestInjector;
import app.di.video.VideoListInjector;
import app.di.video.VideoViewInjector;
import app.di.login.ForgetPwdInjector;
import app.di.login.LoginInjector;
import app.di.login.RegisterInjector;
import app.di.mine.BuyCourseInjector;
import app.di.mine.ConfirmOrderInjector;
import app.di.mine.ContactServiceInjector;
import app.di.mine.FeedbackInjector;
import app.di.mine.MineDataInjector;
import app.di.mine.MyBuyInjector;
import app.di.tool.ApplicationProfileInjector;
import app.sync.course.view.component.first.CourseInfoComponent;
import app.sync.course.view.component.first.CourseListComponent;
import app.sync.course.view.component.first.ErrorQuestionComponent;
import app.sync.course.view.component.first.ErrorQuestionFragmentComponent;
import app.sync.course.view.component.first.ExerciseComponent;
import app.sync.course.view.component.first.FirstFragmentComponent;
import app.sync.course.view.component.first.SearchCourseComponent;
import app.sync.course.view.component.first.TestComponent;
import app.sync.course.view.component.first.TestFragmentComponent;
import app.sync.course.view.component.first.VideoListComponent;
import app.sync.course.view.component.first.VideoViewComponent;
import app.sync.course.view.component.login.ForgetPwdComponent;
import app.sync.course.view.component.login.LoginComponent;
import app.sync.course.view.component.login.RegisterComponent;
import app.sync.course.view.component.mine.BunchPlantingComponent;
import app.sync.course.view.component.mine.BuyCourseComponent;
import app.sync.course.view.component.mine.ConfirmOrderComponent;
import app.sync.course.view.component.mine.ContactServiceComponent;
import app.sync.course.view.component.mine.FeedbackComponent;
import app.sync.course.view.component.mine.MineDataComponent;
import app.sync.course.view.component.mine.MineFragmentComponent;
import app.sync.course.view.component.mine.MyBuyComponent;
import app.sync.course.view.component.mine.VideoFragmentComponent;
import app.sync.course.view.component.tool.ApplicationProfileComponent;
import app.sync.course.view.component.tool.ToolFragmentComponent;
import app.di.exam.ErrorQuestionFragmentInjector;
import app.di.exam.TestFragmentInjector;
import app.di.main.FirstFragmentInjector;
import app.di.main.MineFragmentInjector;
import app.di.main.ToolFragmentInjector;
import app.di.mine.BunchPlantingFragmentInjector;
import app.di.mine.VideoFragmentInjector;
import app.di.module.ErrorQuestionFragmentModule;
import app.di.module.ErrorQuestionFragmentPresenterFactory;
import app.di.module.ExamModule;
import app.di.module.ExamPresenterFactory;
import app.di.module.FirstModule;
import app.di.module.FirstPresenterFactory;
import app.di.module.CourseInfoModule;
import app.di.module.CourseInfoPresenterFactory;
import app.di.module.TestPageModule;
import app.di.module.TestPagePresenterFactory;
import app.di.module.PlayerModule;
import app.di.module.PlayerPresenterFactory;
import app.di.module.VideoListModule;
import app.di.module.VideoListPresenterFactory;
import app.di.module.CourseListModule;
import app.di.module.CourseListPresenterFactory;
import app.di.module.ExerciseModule;
import app.di.module.ExercisePresenterFactory;
import app.di.module.SettingsModule;
import app.di.module.SettingsPresenterFactory;
import app.di.module.TestFragmentModule;
import app.di.module.TestFragmentPresenterFactory;
import app.sync.course.view.module.login.ForgetPwdPageModule;
import app.sync.course.view.module.login.ForgetPwdPagePresenterFactory;
import app.sync.course.view.module.login.LoginPageModule;
import app.sync.course.view.module.login.LoginPagePresenterFactory;
import app.sync.course.view.module.login.RegisterPageModule;
import app.sync.course.view.module.login.RegisterPagePresenterFactory;
import app.sync.course.view.module.mine.BunchPlantingModule;
import app.sync.course.view.module.mine.BunchPlantingPresenterFactory;
import app.sync.course.view.module.mine.BuyCourseModule;
import app.sync.course.view.module.mine.BuyCoursePresenterFactory;
import app.sync.course.view.module.mine.ConfirmOrderModule;
import app.sync.course.view.module.mine.ConfirmOrderPresenterFactory;
import app.sync.course.view.module.mine.ContactServiceModule;
import app.sync.course.view.module.mine.ContactServicePresenterFactory;
import app.sync.course.view.module.mine.FeedbackModule;
import app.sync.course.view.module.mine.FeedbackPresenterFactory;
import app.sync.course.view.module.mine.MineDataModule;
import app.sync.course.view.module.mine.MineDataPresenterFactory;
import app.sync.course.view.module.mine.MineFragmentModule;
import app.sync.course.view.module.mine.MineFragmentPresenterFactory;
import app.sync.course.view.module.mine.MyBuyModule;
import app.sync.course.view.module.mine.MyBuyPresenterFactory;
import app.sync.course.view.module.mine.VideoFragmentModule;
import app.sync.course.view.module.mine.VideoFragmentPresenterFactory;
import app.sync.course.view.module.tool.ApplicationProfileModule;
import app.sync.course.view.module.tool.ApplicationProfilePresenterFactory;
import app.sync.course.view.module.tool.ToolFragmentModule;
import app.sync.course.view.module.tool.ToolFragmentPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root component. It holds the shared providers as fields so the non-static subcomponent classes
 * below can read them directly. The fields are public and not final. A subcomponent copies the
 * current provider references into its presenter factory when it is constructed, so reassigning a
 * field later affects only subcomponents created after that.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Cached provider for the Application taken from the AppModule; it is also handed to the
     * repository factory.
     */
    public Provider<Application> applicationProvider;

    /**
     * Cached HTTP client provider. It must be assigned before retrofitProvider, whose factory
     * receives this reference.
     */
    public Provider<OkHttpClient> okHttpProvider;

    /**
     * Cached Retrofit provider, built from the NetModule and the HTTP client provider.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * Cached API service provider. It depends on retrofitProvider being set first.
     */
    public Provider<ApiService> apiServiceProvider;

    /**
     * Cached RemoteRepository provider. It combines the application and API service providers and
     * is passed to every presenter factory in the subcomponents below.
     */
    public Provider<RemoteRepository> databaseProvider;

    /**
     * Cached SessionStore provider built from the AppModule alone, so it has no ordering tie to
     * the network chain. It is passed alongside databaseProvider to every presenter factory.
     */
    public Provider<SessionStore> sharedPrefsProvider;

    /**
     * Takes its modules from the builder. Only build() guarantees that appModule is set and that
     * netModule has a default, so calling this constructor directly with a bare Builder passes
     * null modules into the factories. DoubleCheck.provider defers each wrapped factory's get()
     * until the first request and returns that same instance on every later call, so only the
     * factory objects are created here.
     */
    public DaggerAppComponent(Builder builder) {
        this.applicationProvider = DoubleCheck.provider(new ApplicationFactory(builder.appModule));
        // Order matters. Each later assignment passes a field assigned earlier, and a field read
        // before its assignment is still null. Moving the Retrofit line above this one would hand
        // RetrofitFactory a null client provider.
        this.okHttpProvider =
                DoubleCheck.provider(new HttpClientFactory(builder.netModule));
        this.retrofitProvider =
                DoubleCheck.provider(new RetrofitFactory(builder.netModule, okHttpProvider));

        // Chains on the cached retrofitProvider, so it must come after the Retrofit assignment.
        this.apiServiceProvider =
                DoubleCheck.provider(
                new ApiServiceFactory(builder.netModule, retrofitProvider));
        // Needs both applicationProvider and apiServiceProvider already set, which is why it
        // follows them. For example, two screens created one after another both receive this same
        // DoubleCheck instance, so the repository they reach is created at most once per root.
        this.databaseProvider =
                DoubleCheck.provider(new RepositoryFactory(builder.netModule, applicationProvider, apiServiceProvider));
        // Depends only on the AppModule, so its position relative to the network providers does
        // not matter.
        this.sharedPrefsProvider =
                DoubleCheck.provider(new StorageFactory(builder.appModule));
    }

    /**
     * Entry point for callers: set an AppModule on the returned Builder, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every create method builds a new subcomponent on each call; nothing is cached at this level.
     * Two calls for the same screen therefore give two subcomponents with separate presenter
     * factories that still share the root's repository and session-store providers.
     */
    @Override
    public LoginComponent createLoginSubcomponent(LoginPageModule module) {
        return new LoginSubcomponent(module);
    }

    @Override
    public RegisterComponent createRegisterSubcomponent(RegisterPageModule module) {
        return new RegisterSubcomponent(module);
    }

    @Override
    public ForgetPwdComponent createForgetPwdSubcomponent(ForgetPwdPageModule module) {
        return new ForgetPwdSubcomponent(module);
    }

    /**
     * Fragment subcomponents are created exactly like activity ones. The caller supplies a fresh
     * module for each call.
     */
    @Override
    public FirstFragmentComponent createFirstFragmentSubcomponent(FirstModule module) {
        return new FirstFragmentSubcomponent(module);
    }

    @Override
    public MineFragmentComponent createMineFragmentSubcomponent(MineFragmentModule module) {
        return new MineFragmentSubcomponent(module);
    }

    @Override
    public MineDataComponent createMineDataSubcomponent(MineDataModule module) {
        return new MineDataSubcomponent(module);
    }

    @Override
    public ContactServiceComponent createContactServiceSubcomponent(ContactServiceModule module) {
        return new ContactServiceSubcomponent(module);
    }

    @Override
    public FeedbackComponent createFeedbackSubcomponent(FeedbackModule module) {
        return new FeedbackSubcomponent(module);
    }

    @Override
    public BuyCourseComponent createBuyCourseSubcomponent(BuyCourseModule module) {
        return new BuyCourseSubcomponent(module);
    }

    @Override
    public ConfirmOrderComponent createConfirmOrderSubcomponent(ConfirmOrderModule module) {
        return new ConfirmOrderSubcomponent(module);
    }

    @Override
    public MyBuyComponent createMyBuySubcomponent(MyBuyModule module) {
        return new MyBuySubcomponent(module);
    }

    @Override
    public ToolFragmentComponent createToolFragmentSubcomponent(ToolFragmentModule module) {
        return new ToolFragmentSubcomponent(module);
    }

    @Override
    public ApplicationProfileComponent createApplicationProfileSubcomponent(ApplicationProfileModule module) {
        return new ApplicationProfileSubcomponent(module);
    }

    @Override
    public CourseInfoComponent createCourseInfoSubcomponent(CourseInfoModule module) {
        return new CourseInfoSubcomponent(module);
    }

    @Override
    public CourseListComponent createCourseListSubcomponent(CourseListModule module) {
        return new CourseListSubcomponent(module);
    }

    @Override
    public ErrorQuestionFragmentComponent createErrorQuestionFragmentSubcomponent(ErrorQuestionFragmentModule module) {
        return new ErrorQuestionFragmentSubcomponent(module);
    }

    /**
     * The error-question screen is configured by an ExamModule, and its subcomponent builds the
     * presenter with ExamPresenterFactory. The module type here and the factory inside the
     * subcomponent must change together.
     */
    @Override
    public ErrorQuestionComponent createErrorQuestionSubcomponent(ExamModule module) {
        return new ErrorQuestionSubcomponent(module);
    }

    @Override
    public ExerciseComponent createExerciseSubcomponent(ExerciseModule module) {
        return new ExerciseSubcomponent(module);
    }

    /**
     * The search-course screen takes a SettingsModule, which its subcomponent feeds to
     * SettingsPresenterFactory. Keep this pairing in step with SearchCourseSubcomponent when
     * either side changes.
     */
    @Override
    public SearchCourseComponent createSearchCourseSubcomponent(SettingsModule module) {
        return new SearchCourseSubcomponent(module);
    }

    @Override
    public TestFragmentComponent createTestFragmentSubcomponent(TestFragmentModule module) {
        return new TestFragmentSubcomponent(module);
    }

    @Override
    public TestComponent createTestSubcomponent(TestPageModule module) {
        return new TestSubcomponent(module);
    }

    @Override
    public VideoListComponent createVideoListSubcomponent(VideoListModule module) {
        return new VideoListSubcomponent(module);
    }

    /**
     * The video-view screen takes a PlayerModule, which its subcomponent feeds to
     * PlayerPresenterFactory.
     */
    @Override
    public VideoViewComponent createVideoViewSubcomponent(PlayerModule module) {
        return new VideoViewSubcomponent(module);
    }

    @Override
    public VideoFragmentComponent createVideoFragmentSubcomponent(VideoFragmentModule module) {
        return new VideoFragmentSubcomponent(module);
    }

    @Override
    public BunchPlantingComponent createBunchPlantingSubcomponent(BunchPlantingModule module) {
        return new BunchPlantingSubcomponent(module);
    }

    /**
     * Collects the two modules the root constructor needs. Both fields are public, so a caller may
     * assign netModule directly instead of relying on the default created in build().
     */
    public static final class Builder {
        public AppModule appModule;
        public NetModule netModule;

        public Builder() {
        }

        /**
         * Validates the modules, fills in the default, then builds the root. For example, with
         * appModule set and netModule left null, a new NetModule is created and stored on this
         * builder. A second build() on the same builder then reuses that NetModule but still
         * creates a separate root with its own cached providers.
         */
        public AppComponent build() {
            // AppModule has no default because the application provider and the session store are
            // both built from it. The exception message carries AppModule's canonical class name.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // A null netModule is not an error; a default instance is supplied instead.
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Throws NullPointerException on a null argument, so a null is reported at this call
         * rather than later as the IllegalStateException from build(). Returns the same builder so
         * calls can be chained.
         */
        public Builder setAppModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException();
            }
            this.appModule = appModule;
            return this;
        }
    }

    /**
     * Per-screen graph for the login activity. As an inner class it reads databaseProvider and
     * sharedPrefsProvider from its enclosing root, so it can only be created through a root
     * instance. Every subcomponent below repeats this pattern: reject a null module, build a
     * presenter factory from the module plus the two shared providers, then wrap that factory in a
     * members injector for the screen.
     */
    public final class LoginSubcomponent implements LoginComponent {
        public final LoginPageModule module;
        /**
         * Constructed with presenterProvider, so the provider must be assigned first; swapping the
         * two assignments in the constructor would pass null.
         */
        public MembersInjector<LoginActivity> membersInjector;
        /**
         * Not wrapped in DoubleCheck, so unlike the root's providers no caching is added here.
         * Whether each get() returns a new presenter depends on the factory.
         */
        public Provider<TokenPresenter> presenterProvider;

        public LoginSubcomponent(LoginPageModule module) {
            // The null check runs before any field is set, so a null module throws and no
            // subcomponent is returned.
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
             // Captures the root's current databaseProvider and sharedPrefsProvider references at
             // this moment.
             this.presenterProvider =
                     new LoginPagePresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new LoginInjector(presenterProvider);
        }
    }

    /**
     * Register screen graph, built the same way as the login one. Its factory must implement
     * Provider of ProfilePresenter for this field's assignment to compile.
     */
    public final class RegisterSubcomponent implements RegisterComponent {
        public final RegisterPageModule module;
        public MembersInjector<RegisterActivity> membersInjector;
        public Provider<ProfilePresenter> presenterProvider;
        public RegisterSubcomponent(RegisterPageModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new RegisterPagePresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new RegisterInjector(presenterProvider);
        }
    }

    /**
     * Forgot-password screen graph. Its presenter type is LoginPresenter, so
     * ForgetPwdPagePresenterFactory and ForgetPwdInjector must both stay on that type if either
     * one changes.
     */
    public final class ForgetPwdSubcomponent implements ForgetPwdComponent {
        public final ForgetPwdPageModule module;
        public MembersInjector<ForgetPwdActivity> membersInjector;
        public Provider<LoginPresenter> presenterProvider;
        public ForgetPwdSubcomponent(ForgetPwdPageModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new ForgetPwdPagePresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new ForgetPwdInjector(presenterProvider);
        }
    }

    /**
     * Graph for the first main fragment. The injector targets a Fragment rather than an Activity,
     * but the provider wiring is the same as for the activities.
     */
    public final class FirstFragmentSubcomponent implements FirstFragmentComponent {
        public final FirstModule module;
        public MembersInjector<FirstFragment> membersInjector;
        public Provider<ListPresenter> presenterProvider;
        public FirstFragmentSubcomponent(FirstModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new FirstPresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new FirstFragmentInjector(presenterProvider);
        }
    }

    /**
     * Mine fragment graph. MineInfoPresenter comes from a new MineFragmentPresenterFactory for
     * each subcomponent, while the repository and session store behind it are the root's cached
     * ones.
     */
    public final class MineFragmentSubcomponent implements MineFragmentComponent {
        public final MineFragmentModule module;
        public MembersInjector<MineFragment> membersInjector;
        public Provider<MineInfoPresenter> presenterProvider;
        public MineFragmentSubcomponent(MineFragmentModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new MineFragmentPresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new MineFragmentInjector(presenterProvider);
        }
    }

    /**
     * Profile-data activity graph using UpdateInfoPresenter. As in every subcomponent, the module
     * is kept in a final field and is also handed to the factory.
     */
    public final class MineDataSubcomponent implements MineDataComponent {
        public final MineDataModule module;
        public MembersInjector<MineDataActivity> membersInjector;
        public Provider<UpdateInfoPresenter> presenterProvider;
        public MineDataSubcomponent(MineDataModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new MineDataPresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new MineDataInjector(presenterProvider);
        }
    }

    /**
     * Contact-service activity graph. ServiceCodePresenter is produced from the module plus the
     * two shared root providers.
     */
    public final class ContactServiceSubcomponent implements ContactServiceComponent {
        public final ContactServiceModule module;
        public MembersInjector<ContactServiceActivity> membersInjector;
        public Provider<ServiceCodePresenter> presenterProvider;
        public ContactServiceSubcomponent(ContactServiceModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new ContactServicePresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new ContactServiceInjector(presenterProvider);
        }
    }

    /**
     * Feedback activity graph. Its presenter type is ServiceCodeQueryPresenter, and the factory,
     * this field and FeedbackInjector must all agree on it.
     */
    public final class FeedbackSubcomponent implements FeedbackComponent {
        public final FeedbackModule module;
        public MembersInjector<FeedbackActivity> membersInjector;
        public Provider<ServiceCodeQueryPresenter> presenterProvider;
        public FeedbackSubcomponent(FeedbackModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new FeedbackPresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new FeedbackInjector(presenterProvider);
        }
    }

    /**
     * Buy-course activity graph. A null BuyCourseModule throws before the factory is built, so no
     * provider exists for a failed call.
     */
    public final class BuyCourseSubcomponent implements BuyCourseComponent {
        public final BuyCourseModule module;
        public MembersInjector<BuyCourseActivity> membersInjector;
        public Provider<BuyCoursePresenter> presenterProvider;
        public BuyCourseSubcomponent(BuyCourseModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new BuyCoursePresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new BuyCourseInjector(presenterProvider);
        }
    }

    /**
     * Confirm-order graph wiring a PayPresenter. Each createConfirmOrderSubcomponent call makes a
     * new factory, so nothing in this class shares presenters between two confirm-order screens.
     */
    public final class ConfirmOrderSubcomponent implements ConfirmOrderComponent {
        public final ConfirmOrderModule module;
        public MembersInjector<ConfirmOrderActivity> membersInjector;
        public Provider<PayPresenter> presenterProvider;
        public ConfirmOrderSubcomponent(ConfirmOrderModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new ConfirmOrderPresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new ConfirmOrderInjector(presenterProvider);
        }
    }

    /**
     * Purchase-list activity graph using MyBuyPresenter, wired in the same order as the others:
     * factory first, injector second.
     */
    public final class MyBuySubcomponent implements MyBuyComponent {
        public final MyBuyModule module;
        public MembersInjector<MyBuyActivity> membersInjector;
        public Provider<MyBuyPresenter> presenterProvider;
        public MyBuySubcomponent(MyBuyModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new MyBuyPresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new MyBuyInjector(presenterProvider);
        }
    }

    /**
     * Tool fragment graph. ToolListPresenter is built by ToolFragmentPresenterFactory from the
     * module and the shared providers, and ToolFragmentInjector takes that provider.
     */
    public final class ToolFragmentSubcomponent implements ToolFragmentComponent {
        public final ToolFragmentModule module;
        public MembersInjector<ToolFragment> membersInjector;
        public Provider<ToolListPresenter> presenterProvider;
        public ToolFragmentSubcomponent(ToolFragmentModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new ToolFragmentPresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new ToolFragmentInjector(presenterProvider);
        }
    }

    /**
     * Application-profile activity graph. Its presenter type is ToolPresenter, the same family as
     * the tool fragment's but a separate provider built per subcomponent.
     */
    public final class ApplicationProfileSubcomponent implements ApplicationProfileComponent {
        public final ApplicationProfileModule module;
        public MembersInjector<ApplicationProfileActivity> membersInjector;
        public Provider<ToolPresenter> presenterProvider;
        public ApplicationProfileSubcomponent(ApplicationProfileModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new ApplicationProfilePresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new ApplicationProfileInjector(presenterProvider);
        }
    }

    /**
     * Course-info activity graph using ChapterPresenter. The factory gets the root's repository
     * and session providers as they stand when this subcomponent is created.
     */
    public final class CourseInfoSubcomponent implements CourseInfoComponent {
        public final CourseInfoModule module;
        public MembersInjector<CourseInfoActivity> membersInjector;
        public Provider<ChapterPresenter> presenterProvider;
        public CourseInfoSubcomponent(CourseInfoModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new CourseInfoPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new CourseInfoInjector(presenterProvider);
        }
    }

    /**
     * Course-list activity graph. CourseListPresenterFactory must produce a CourseListPresenter,
     * the type that CourseListInjector accepts.
     */
    public final class CourseListSubcomponent implements CourseListComponent {
        public final CourseListModule module;
        public MembersInjector<CourseListActivity> membersInjector;
        public Provider<CourseListPresenter> presenterProvider;
        public CourseListSubcomponent(CourseListModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new CourseListPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new CourseListInjector(presenterProvider);
        }
    }

    /**
     * Error-question fragment graph. Its presenter type is ProgressPresenter, distinct from the
     * ErrorQuestionPresenter used by the error-question activity below.
     */
    public final class ErrorQuestionFragmentSubcomponent implements ErrorQuestionFragmentComponent {
        public final ErrorQuestionFragmentModule module;
        public MembersInjector<ErrorQuestionFragment> membersInjector;
        public Provider<ProgressPresenter> presenterProvider;
        public ErrorQuestionFragmentSubcomponent(ErrorQuestionFragmentModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new ErrorQuestionFragmentPresenterFactory(module, databaseProvider,sharedPrefsProvider);
            this.membersInjector = new ErrorQuestionFragmentInjector(presenterProvider);
        }
    }

    /**
     * Error-question activity graph configured by an ExamModule. The module and
     * ExamPresenterFactory pairing is fixed here and in the matching create method.
     */
    public final class ErrorQuestionSubcomponent implements ErrorQuestionComponent {
        public final ExamModule module;
        public MembersInjector<ErrorQuestionActivity> membersInjector;
        public Provider<ErrorQuestionPresenter> presenterProvider;
        public ErrorQuestionSubcomponent(ExamModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new ExamPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new ErrorQuestionInjector(presenterProvider);
        }
    }

    /**
     * Exercise activity graph using FetchDataPresenter. As elsewhere, the injector is built only
     * after the provider is assigned.
     */
    public final class ExerciseSubcomponent implements ExerciseComponent {
        public final ExerciseModule module;
        public MembersInjector<ExerciseActivity> membersInjector;
        public Provider<FetchDataPresenter> presenterProvider;
        public ExerciseSubcomponent(ExerciseModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new ExercisePresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new ExerciseInjector(presenterProvider);
        }
    }

    /**
     * Search-course activity graph configured by a SettingsModule and built with
     * SettingsPresenterFactory. The presenter type SearchCoursePresenter must match what
     * SearchCourseInjector accepts.
     */
    public final class SearchCourseSubcomponent implements SearchCourseComponent {
        public final SettingsModule module;
        public MembersInjector<SearchCourseActivity> membersInjector;
        public Provider<SearchCoursePresenter> presenterProvider;
        public SearchCourseSubcomponent(SettingsModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new SettingsPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new SearchCourseInjector(presenterProvider);
        }
    }

    /**
     * Test fragment graph using StatusPresenter. It is separate from the test activity's graph, so
     * the two share only the root providers.
     */
    public final class TestFragmentSubcomponent implements TestFragmentComponent {
        public final TestFragmentModule module;
        public MembersInjector<TestFragment> membersInjector;
        public Provider<StatusPresenter> presenterProvider;
        public TestFragmentSubcomponent(TestFragmentModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new TestFragmentPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new TestFragmentInjector(presenterProvider);
        }
    }

    /**
     * Test activity graph configured by a TestPageModule and producing a TestPresenter through
     * TestPagePresenterFactory.
     */
    public final class TestSubcomponent implements TestComponent {
        public final TestPageModule module;
        public MembersInjector<TestActivity> membersInjector;
        public Provider<TestPresenter> presenterProvider;
        public TestSubcomponent(TestPageModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new TestPagePresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new TestInjector(presenterProvider);
        }
    }

    /**
     * Video-list activity graph. Its presenter type is SubjectListPresenter, which
     * VideoListPresenterFactory must provide.
     */
    public final class VideoListSubcomponent implements VideoListComponent {
        public final VideoListModule module;
        public MembersInjector<VideoListActivity> membersInjector;
        public Provider<SubjectListPresenter> presenterProvider;
        public VideoListSubcomponent(VideoListModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new VideoListPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new VideoListInjector(presenterProvider);
        }
    }

    /**
     * Video-view activity graph configured by a PlayerModule and built with
     * PlayerPresenterFactory, producing a VideoUrlPresenter.
     */
    public final class VideoViewSubcomponent implements VideoViewComponent {
        public final PlayerModule module;
        public MembersInjector<VideoViewActivity> membersInjector;
        public Provider<VideoUrlPresenter> presenterProvider;
        public VideoViewSubcomponent(PlayerModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new PlayerPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new VideoViewInjector(presenterProvider);
        }
    }

    /**
     * Video fragment graph. Its presenter type is written fully qualified as
     * app.mine.presenter.CoursePresenter because that simple name is not imported here.
     */
    public final class VideoFragmentSubcomponent implements VideoFragmentComponent {
        public final VideoFragmentModule module;
        public MembersInjector<VideoFragment> membersInjector;
        public Provider<app.mine.presenter.CoursePresenter> presenterProvider;
        public VideoFragmentSubcomponent(VideoFragmentModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new VideoFragmentPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new VideoFragmentInjector(presenterProvider);
        }
    }

    /**
     * Fragment graph whose presenter is a MyCoursePresenter. Its injector class is
     * BunchPlantingFragmentInjector, so renaming either the fragment or the injector needs this
     * line updated too.
     */
    public final class BunchPlantingSubcomponent implements BunchPlantingComponent {
        public final BunchPlantingModule module;
        public MembersInjector<BunchPlantingFragment> membersInjector;
        public Provider<MyCoursePresenter> presenterProvider;
        public BunchPlantingSubcomponent(BunchPlantingModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            this.presenterProvider =
                    new BunchPlantingPresenterFactory(module, databaseProvider, sharedPrefsProvider);
            this.membersInjector = new BunchPlantingFragmentInjector(presenterProvider);
        }
    }
}
