/*
 * Data interface for sender/receiver communication with three collections. Data elements are a
 * String-keyed map of IVariableDataPrototype, while invalidation policies and metadata item sets
 * are plain sets. Each collection has its own add and remove methods, which may throw
 * TresosDBException, and its own optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Map;
import java.util.Set;

public interface ISenderReceiverInterface extends IEntity, IDataInterface{

    public Map<String, ? extends IVariableDataPrototype> getDataElements();
    
    
    
    public void addDataElement(IVariableDataPrototype dataElement) throws TresosDBException;

    public void removeDataElement(IVariableDataPrototype dataElement) throws TresosDBException;

    public boolean isDataElementOptional();


    
    /**
     * These are held in a Set rather than a map, so entries have no name key and are looked up by
     * the element object itself.
     */
    public Set<? extends IInvalidationPolicy> getInvalidationPolicys();
    
    
    
    public void addInvalidationPolicy(IInvalidationPolicy invalidationPolicy) throws TresosDBException;

    public void removeInvalidationPolicy(IInvalidationPolicy invalidationPolicy) throws TresosDBException;

    public boolean isInvalidationPolicyOptional();




    public Set<? extends IMetaDataItemSet> getMetaDataItemSets();
    
    
    
    public void addMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException;

    public void removeMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException;

    public boolean isMetaDataItemSetOptional();
    



    

}
