/*
 * Creates RxJava schedulers once, when the class initialises, and hands out the io, computation
 * and single ones. Each default scheduler sits in its own holder class and is reached through a
 * Callable. That lets RxJavaPlugins.init* give any installed init hook the callable, so a hook can
 * supply a replacement without the default ever being built. getIo and getComputation also pass
 * their scheduler through the matching RxJavaPlugins.on* hook on every call, while getSingle
 * returns its field as is.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

public abstract class RxSchedulers {

	/**
	 * A holder class is loaded, and its scheduler built, only when call() first reads it. A hook
	 * that never calls the callable therefore never creates the default.
	 */
	static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());

	static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoCallable());

	static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationCallable());


	/**
	 * Initialised through RxJavaPlugins.initSingleScheduler; the trampoline is taken from TrampolineScheduler.instance() directly.
	 */
	static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new TrampolineCallable());

	static final Scheduler trampolineScheduler = TrampolineScheduler.instance();

	public static Scheduler getIo() {

		// onIoScheduler is applied on each call, so an io hook installed after class loading still
		// takes effect.
		return RxJavaPlugins.onIoScheduler(ioScheduler);
	}

	public static Scheduler getComputation() {

		// The computation scheduler also goes through its hook on each call, the same way getIo
		// does.
		return RxJavaPlugins.onComputationScheduler(computationScheduler);
	}

	public static Scheduler getSingle() {

		// Returned without RxJavaPlugins.onSingleScheduler, so only an init hook present when the
		// class loaded can change it.
		return singleScheduler;
	}



	static final class NewThreadCallable implements Callable<Scheduler> {
		@Override
		public Scheduler call() {
			return NewThreadHolder.scheduler;
		}
	}

	static final class IoCallable implements Callable<Scheduler> {
		@Override
		public Scheduler call() {
			return IoHolder.scheduler;
		}
	}


	static final class ComputationCallable implements Callable<Scheduler> {
		@Override
		public Scheduler call() {
			return ComputationHolder.scheduler;
		}
	}


	/**
	 * Despite its name, this supplies TrampolineHolder.scheduler, which is a SingleScheduler. It
	 * is the callable that initialises singleScheduler.
	 */
	static final class TrampolineCallable implements Callable<Scheduler> {
		@Override
		public Scheduler call() {
			return TrampolineHolder.scheduler;
		}
	}


	abstract static class NewThreadHolder {
		static final Scheduler scheduler =
				new NewThreadScheduler();
	}


	abstract static class IoHolder {
		static final Scheduler scheduler =
				new io.reactivex.internal.schedulers.IoScheduler();
	}


	abstract static class ComputationHolder {
		static final Scheduler scheduler =
				new io.reactivex.internal.schedulers.ComputationScheduler();
	}

	abstract static class TrampolineHolder {
		static final Scheduler scheduler =
				new io.reactivex.internal.schedulers.SingleScheduler();
	}

}
