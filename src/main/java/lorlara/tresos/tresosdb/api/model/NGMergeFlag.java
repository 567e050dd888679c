package lorlara.tresos.tresosdb.api.model;

/**
 * Options for merging {@link IEntity}'s in the {@link TresosDB}.
 */
public enum NGMergeFlag {

    /**
     * Allows merging of multiple source IClassEntity's per one SPLITABLE TARGET IClassEntity.
     */
    MERGE_NON_MATCHABLE_MULTIPLE_SPLITABLE_TARGETS;

}
