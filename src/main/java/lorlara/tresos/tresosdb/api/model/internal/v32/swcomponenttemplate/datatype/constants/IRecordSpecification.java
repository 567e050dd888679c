/*
 * Record value whose fields are value specifications kept in a map keyed by String. Like
 * IArraySpecification it is itself a value specification, so fields may be arrays, records or
 * literals.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface IRecordSpecification
        extends IEntity
        ,IValueSpecification
{
    /**
     * addElement takes only the element, so the caller does not supply the key, and a Map cannot
     * hold two fields under the same key.
     */
    public Map<String, ? extends IValueSpecification> getElements();
     
     
     /**
      * 
      * @param   
      *      IValueSpecification element
      * @throws  
      *      TresosDBException
      *          INVALID_TARGET_TYPE<br>
      *          INVALID_VALUES<br>
      *     ArMetaModelException<br>
      *          NO_ENTITY_ID<br>
      */
     public void addElement(IValueSpecification element)
     throws TresosDBException;
     
     
    /**
     * 
     * @param   
     *      IValueSpecification element
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
     public void removeElement(IValueSpecification element)
     throws TresosDBException;
     
     
     public boolean isElementOptional();

}
