/*
 * Abstract fragment that has its members injected when attached and then serves the injected
 * dispatcher as its object provider; it also keeps a trace object handed in through the
 * trace-field interface.
 */
package app.ui;

import android.app.Fragment;
import android.content.Context;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import javax.inject.Inject;

@Deprecated
public abstract class InjectingFragment extends Fragment implements ObjectProvider, TraceFieldInterface
{
	@Inject
	MembersInjectorDispatcher<Object> childInjector;

	@Override
	public void onAttach(Context context) {
		// Injecting before calling super means childInjector is already set when onAttach returns
		// to a subclass override.
		AndroidInjection.injectFragment(this);
		super.onAttach(context);
	}

	@Override
	@NonNull
	public Provider2<Object> getProvider()
	{
		return childInjector;
	}

	public Trace trace;
	@Override
	public void _nr_setTrace(Trace trace){ 
		try {
			this.trace = trace;
		}catch (Exception e) {}
	}
}
