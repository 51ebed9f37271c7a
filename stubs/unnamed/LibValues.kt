// Stand-ins for small unidentified or obfuscated library pieces (switch config, value mapper, measurement flags, random, shape content).
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Supplier

/** An R8-merged switch class; its id selects the behaviour. */
class Config(id: Int)

interface MappedValue

interface ValueMapper {
    fun map(value: MappedValue?): MappedValue?
}

/** A drawable shape part (the animation library's content type). */
interface ShapeOutline

/** A flag default: the registry asks it for the flag's current value. */
interface ValueSupplier {
    fun getEnabled(): Any?
}

interface FlagValues

class FlagValuesImpl : FlagValues {
    companion object { @JvmField val ENABLED = AtomicBoolean(false) }
}

class FlagSourceHolder(values: FlagValues) {
    @JvmField val supplier: Supplier<FlagValues> = Supplier { values }

    companion object { @JvmField val INSTANCE = FlagSourceHolder(FlagValuesImpl()) }
}

/** The stdlib Random under the name PlatformRandomBase extends. */
abstract class RandomSource : kotlin.random.Random()
