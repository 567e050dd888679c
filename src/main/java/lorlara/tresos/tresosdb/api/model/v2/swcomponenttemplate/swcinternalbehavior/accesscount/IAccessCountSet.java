package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;

import java.util.Set;

/**
 * This is an aggregation point for all AccessCount data for one concrete profile configuration.
 */
public interface IAccessCountSet extends IEntity  {

    /**
     * Profile-name like "MY-PLATFORM" referring the SoftwareProfile in the AUTOSAR Platform Metamodel.
     * @return CountProfile (optional) - Profile name
     */
    String getCountProfile();
    /**
     * Indicates whether the CountProfile attribute is valid (when optional).
     * @return true if CountProfile is valid; false otherwise.
     */
    boolean isCountProfileValid();

    /**
     * Test if the CountProfile is valid to throw exception.
     *
     * @return CountProfile.
     * @throws TresosDBException if CountProfile is not valid.
     */
    String getValidCountProfile()  throws TresosDBException;
    /**
     * Set CountProfile. If null is set, it is invalidated as well. Required elements cannot be set
     * null.
     * @param countProfile
     * @throws TresosDBException
     */
    void setCountProfile(String countProfile) throws TresosDBException;

    /**
     * Invalidate CountProfile.
     * 
     * @throws TresosDBException
     */
    void setCountProfileInvalid() throws TresosDBException;

    /**
     * Check if CountProfile is optional.
     * @return CountProfile optional
     */
    boolean isCountProfileOptional();

    /**
     * Listing of all VariableAccesses and their expected access numbers.
     * @return AccessCounts (optional)
     */
    Set<? extends IAccessCount> getAccessCounts();

    /**
     * Add a AccessCount to AccessCounts
     * @param accessCount
     * @throws TresosDBException
     */
    void addAccessCount(IAccessCount accessCount) throws TresosDBException;
    /**
     * Remove a AccessCount from AccessCounts
     * @param accessCount
     * @throws TresosDBException
     */
    void removeAccessCount(IAccessCount accessCount) throws TresosDBException;
    /**
     * Determine if AccessCount is optional.
     * @return AccessCount optional
     */
    boolean isAccessCountOptional();

    /**
     * Aggregating the expected resource consumption for one concrete profile configuration.
     * @return ResourceConsumption (optional). Returns null if not valid.
     */
    IResourceConsumption getResourceConsumption();
    /**
     * Get the valid ResourceConsumption.
     *
     * @return ResourceConsumption.
     */
    IResourceConsumption getValidResourceConsumption();
    /**
     * Indicates whether the ResourceConsumption attribute is valid (when optional).
     * @return true if ResourceConsumption is valid; false otherwise.
     */
    boolean isResourceConsumptionValid();

    /**
     * Check if ResourceConsumption is optional.
     * @return ResourceConsumption optional
     */
    boolean isResourceConsumptionOptional();

    /**
     * Set ResourceConsumption. If null is set, it is invalidated as well. Required elements cannot be set
     * null.
     * @param resourceConsumption ResourceConsumption to set
     * @throws TresosDBException
     */
    void setResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException;

}
