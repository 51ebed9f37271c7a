/*
 * Supplies an indication factory that, for any non-null interaction source, returns the shared
 * EmptyIndication, opening and closing one replaceable group around the lookup.
 */
package unnamed;

public final class NoIndicationFactory implements IndicationFactory {
    public static final NoIndicationFactory INSTANCE = new NoIndicationFactory();

    @Override
    public final IndicationHandle createIndication(InteractionSourceHandle interactionSource, UiComposer composer) {
        ParamChecks.checkNotNullParameter(interactionSource, "interactionSource");
        final UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startReplaceableGroup(285654452);
        final EmptyIndication indication = EmptyIndication.INSTANCE;
        composerImpl.end(false);
        return indication;
    }
}
