// Fragment-ktx view-model plumbing as the fragments call it (createViewModelLazy, the producer lambdas of viewModels()/activityViewModels(), kotlin.Lazy and KClass holders) handed on to the real AndroidX and Kotlin libraries.
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/** kotlin.Lazy under the fragments' names: all are LazyValue, and RuntimeLazy is the one class behind them. */
interface ViewModelHolder : LazyValue
interface LazyRef : LazyValue

object ClassRefs {
    @JvmStatic fun of(type: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(type)
    @JvmStatic fun kotlinClass(type: Class<*>) = of(type)
}

/** createViewModelLazy: the view model of [type] from the store, extras and factory the producers give. */
object FragmentViewModelHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun viewModelLazy(fragment: Fragment, type: KClass<*>, store: Function0<*>, extras: Function0<*>, factory: Function0<*>) =
        RuntimeLazy(fragment.createViewModelLazy(type as KClass<ViewModel>, store as () -> ViewModelStore,
            extras as () -> CreationExtras, factory as () -> ViewModelProvider.Factory))
}

object FragmentViewModels {
    @JvmStatic
    fun lazyViewModel(fragment: Fragment, type: KClass<*>, store: Function0<*>, extras: Function0<*>, factory: Function0<*>): LazyValue =
        FragmentViewModelHelper.viewModelLazy(fragment, type, store, extras, factory)
}

object KotlinSupport {
    /**
     * Kotlin's lazy(initializer) is synchronized by default. This one uses
     * LazyThreadSafetyMode.NONE, so first reads racing on several threads may run the initializer
     * more than once.
     */
    @JvmStatic fun lazy(initializer: Function0<*>): LazyRef = RuntimeLazy(lazy(LazyThreadSafetyMode.NONE, initializer))
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
}

/**
 * The producer lambdas of activityViewModels(): the fragment's activity's store (part 0), default
 * creation extras (1) or default factory (2); part 3 is the fragment itself, the owner of viewModels().
 */
abstract class ViewModelPartProducer(private val fragment: Fragment, private val part: Int) : () -> Any {
    override fun invoke(): Any = when (part) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}

/** Odd ids the store, even ids the factory; 27 the fragment itself. */
class FragmentProducer(fragment: Fragment, id: Int) : ViewModelPartProducer(fragment, if (id == 27) 3 else if (id % 2 == 1) 0 else 2)
class FragmentExtrasProducer(fragment: Fragment, id: Int) : ViewModelPartProducer(fragment, 1)
class FragmentOwnerProducer(fragment: Fragment, id: Int) : ViewModelPartProducer(fragment, if (id == 1) 0 else 2)
class FragmentFactoryProducer(fragment: Fragment, id: Int) : ViewModelPartProducer(fragment, 1)
class ActivityViewModelProducer(fragment: Fragment, id: Int) : ViewModelPartProducer(fragment, if (id % 2 == 0) 0 else 2)
class ActivityExtrasProducer(fragment: Fragment, id: Int) : ViewModelPartProducer(fragment, 1)
class TaskFragmentViewModelProducer(fragment: Fragment, id: Int) : ViewModelPartProducer(fragment, if (id % 2 == 0) 0 else 2)

/** viewModels(ownerProducer)'s owner lazy: { ownerProducer() }. */
class ProducerWrapper(private val producer: Function0<*>, id: Int) : () -> Any? {
    override fun invoke() = producer.invoke()
}

/** viewModels()'s store producer: { owner.value.viewModelStore }. */
class LazyOwnerLambda(private val owner: Lazy<*>, id: Int) : () -> ViewModelStore {
    override fun invoke() = (owner.value as ViewModelStoreOwner).viewModelStore
}
