package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;

import java.util.Map;
import java.util.Set;

/**
 * In this aggregation resource estimation values can be described. It is
 * separated into systems relevant information (normally constant values only
 * used for the config editor) and ECU relevant information (normally variable
 * sizes used by the RTE for memory allocation). Also implementation specific
 * information is included. During RTE phase the activated RTE events trigger a
 * sequence of runnable entities. All information needed for the system and ECU
 * estimations must be contained in this aggregation below the RunnableEntity.
 * <p>
 * The following restrictions apply:
 * <br>
 * The optional value 'implementationRef' must be set. It references the implementation
 * document in which the features implementation is declared.
 * <br>
 * The following sub-entities can be set:
 * <br>
 * - memorySection: The list of memory sections.
 * <br>
 * - executionTime: The list of execution times.
 * <br>
 * - heapUsage: The list of heap usages.
 * <br>
 * - stackUsage: The list of stack usages.
 * <br>
 * - sectionNamePrefixMap: Map to register SectionNamePrefixes. The keys of this map will
 * be used as prefixes for the resulting symbols of the resource analyzer to disambiguate
 * them.
 * <br>
 * - accessCountSet: Driver specific access count description to estimate the Type of the ARAccessCountHWElement
 * at {@link ICorePerformance}.
 */
public interface IResourceConsumption extends IEntity, IIdentifiable {

    /**
     * An external defined code part in the implementation.
     */
    public IImplementation getImplementation();

    /**
     * Declares no checked exception; only the setter declares TresosDBException.
     */
    public IImplementation getValidImplementation();

    public boolean isImplementationValid();

    public boolean isImplementationOptional();

    /**
     * The class comment requires this reference to be set even though it is called optional. It
     * points to the document that declares the feature's implementation.
     */
    public void setImplementation(final IImplementation val) throws TresosDBException;

    /**
     * The list of memory sections.
     */
    public Map<String, ? extends IMemorySection> getMemorySections();

    /**
     * The map from getMemorySections is keyed by String, but the caller passes no key here, so the
     * key is not chosen by the caller.
     */
    public void addMemorySection(final IMemorySection val) throws TresosDBException;

    /**
     * Removal takes the entity itself, not its map key.
     */
    public void removeMemorySection(final IMemorySection val) throws TresosDBException;

    public boolean isMemorySectionOptional();

    /**
     * The list of execution times.
     */
    public Map<String, ? extends IExecutionTime> getExecutionTimes();

    /**
     * Same pattern as addMemorySection: the map key is not passed by the caller.
     */
    public void addExecutionTime(final IExecutionTime val) throws TresosDBException;

    public void removeExecutionTime(final IExecutionTime val) throws TresosDBException;

    public boolean isExecutionTimeOptional();

    /**
     * The list of heap usages.
     */
    public Map<String, ? extends IHeapUsage> getHeapUsages();

    /**
     * Same pattern as addMemorySection: the map key is not passed by the caller.
     */
    public void addHeapUsage(final IHeapUsage val) throws TresosDBException;

    public void removeHeapUsage(final IHeapUsage val) throws TresosDBException;

    public boolean isHeapUsageOptional();

    /**
     * The list of stack usage.
     */
    public Map<String, ? extends IStackUsage> getStackUsages();

    /**
     * Same pattern as addMemorySection: the map key is not passed by the caller.
     */
    public void addStackUsage(final IStackUsage val) throws TresosDBException;

    public void removeStackUsage(final IStackUsage val) throws TresosDBException;

    public boolean isStackUsageOptional();

    /**
     * [optional] Resource estimation for BSW parts related to this resource consumption.
     */
    public IEcuResourceEstimation getEcuResourceEstimationOfBswResourceEstimation();

    public IEcuResourceEstimation getValidEcuResourceEstimationOfBswResourceEstimation();

    public boolean isEcuResourceEstimationOfBswResourceEstimationValid();

    public boolean isEcuResourceEstimationOfBswResourceEstimationOptional();

    /**
     * Sets only the BSW estimation. The RTE estimation has its own setter and takes the same type,
     * so passing one in place of the other still compiles.
     */
    public void setEcuResourceEstimationOfBswResourceEstimation(final IEcuResourceEstimation val)
            throws TresosDBException;

    /**
     * [optional] Resource estimation for RTE parts related to this resource consumption.
     */
    public IEcuResourceEstimation getEcuResourceEstimationOfRteResourceEstimation();

    public IEcuResourceEstimation getValidEcuResourceEstimationOfRteResourceEstimation();

    public boolean isEcuResourceEstimationOfRteResourceEstimationValid();

    public boolean isEcuResourceEstimationOfRteResourceEstimationOptional();

    /**
     * Counterpart of the BSW setter. Both take IEcuResourceEstimation, so the compiler cannot
     * catch swapped arguments.
     */
    public void setEcuResourceEstimationOfRteResourceEstimation(final IEcuResourceEstimation val)
            throws TresosDBException;

    /**
     * @deprecated This is basically only useful for tooling and it always has to be used with the linked
     * entities. In a case of multiple usages in one {@link IMemorySection} a correct order with generated output isn't
     * possible. Use {@link #getSectionNamePrefixMap()} instead.
     *
     * Returns a collection of all {@link ISectionNamePrefix}
     */
    @Deprecated
    public Set<? extends ISectionNamePrefix> getSectionNamePrefixs();

    /**
     * Map to register SectionNamePrefixes. The keys of this map will be used as prefixes for the
     * resulting symbols of the resource analyzer to disambiguate them.
     */
    public Map<String, ? extends ISectionNamePrefix> getSectionNamePrefixMap();

    /**
     * Add a {@link ISectionNamePrefix}
     * @param val An entity to add
     * @throws TresosDBException
     */
    public void addSectionNamePrefix(final ISectionNamePrefix val) throws TresosDBException;

    /**
     * Remove a {@link ISectionNamePrefix}
     * @param val An entity to remove
     * @throws TresosDBException
     */
    public void removeSectionNamePrefix(final ISectionNamePrefix val) throws TresosDBException;

    /**
     * Covers the prefixes managed by addSectionNamePrefix and removeSectionNamePrefix.
     */
    public boolean isSectionNamePrefixOptional();

    /**
     * Driver specific access count description to estimate the Type of the ARAccessCountHWElement
     * at {@link ICorePerformance}.
     */
    public Set<? extends IAccessCountSet> getAccessCountSets();

    /**
     * Access count sets are held in a Set rather than a String-keyed map like the other
     * collections here, so there is no lookup by key and equal elements are kept once.
     */
    public void addAccessCountSet(final IAccessCountSet val) throws TresosDBException;

    public void removeAccessCountSet(final IAccessCountSet val) throws TresosDBException;

    public boolean isAccessCountSetOptional();
}
