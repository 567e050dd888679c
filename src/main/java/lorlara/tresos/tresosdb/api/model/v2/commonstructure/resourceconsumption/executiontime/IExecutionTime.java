package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * The base class of resource estimation data, that documents the
 * execution time of a code block. This documentations contains different
 * execution types.
 * <p>
 * The following must be set:<br>
 * - executableEntity: Reference to the executable entity.<br>
 * - hardwareConfig: Describes the targeted hardware configuration. SW aggregation
 * is optional.
 * <p>
 * The memorySectionLocation can be set.
 * <p>
 * The following optional values must be set:<br>
 * - name: Used to identify this execution time.
 */
public interface IExecutionTime extends IEntity, IIdentifiable {

    /**
     * Reference to the executable entity.
     */
    public IExecutableEntity getExecutableEntity();

    public IExecutableEntity getValidExecutableEntity();

    public boolean isExecutableEntityValid();

    public boolean isExecutableEntityOptional();

    /**
     * Mandatory per the class comment.
     */
    public void setExecutableEntity(final IExecutableEntity val) throws TresosDBException;

    /**
     * Describes the targeted hardware configuration. SW aggregation is optional.
     */
    public IHardwareConfiguration getHardwareConfiguration();

    /**
     * Mandatory per the class comment. The hardware configuration can carry its own stack, heap
     * and execution time sub-entities.
     */
    public IHardwareConfiguration getValidHardwareConfiguration();

    public boolean isHardwareConfigurationValid();

    public boolean isHardwareConfigurationOptional();

    public void setHardwareConfiguration(final IHardwareConfiguration val) throws TresosDBException;

    /**
     * Links memory sections with {@code this} entity.
     */
    public Set<? extends IMemorySectionLocation> getMemorySectionLocations();

    /**
     * A location also holds its own execution time reference, so the link exists on both sides.
     * Keep the two sides pointing at each other.
     */
    public void addMemorySectionLocation(final IMemorySectionLocation val) throws TresosDBException;

    public void removeMemorySectionLocation(final IMemorySectionLocation val) throws TresosDBException;

    public boolean isMemorySectionLocationOptional();

    /**
     * Describes the targeted software context.
     */
    public ISoftwareContext getSoftwareContext();

    public ISoftwareContext getValidSoftwareContext();

    public boolean isSoftwareContextValid();

    public boolean isSoftwareContextOptional();

    /**
     * Per the class comment this software aggregation is optional, unlike the hardware
     * configuration.
     */
    public void setSoftwareContext(final ISoftwareContext val) throws TresosDBException;

    /**
     * [optional] The measured exclusive area.
     */
    public IExclusiveArea getExclusiveArea();

    public IExclusiveArea getValidExclusiveArea();

    public boolean isExclusiveAreaValid();

    public boolean isExclusiveAreaOptional();

    public void setExclusiveArea(final IExclusiveArea val) throws TresosDBException;

    /**
     * [optional] The resource consumption used in association with the ExecutionTime.
     */
    public IResourceConsumption getResourceConsumption();

    public IResourceConsumption getValidResourceConsumption();

    public boolean isResourceConsumptionValid();

    public boolean isResourceConsumptionOptional();

    /**
     * IResourceConsumption keeps execution times in its own map. This back reference and that map
     * are set through separate calls.
     */
    public void setResourceConsumption(final IResourceConsumption val) throws TresosDBException;

}
