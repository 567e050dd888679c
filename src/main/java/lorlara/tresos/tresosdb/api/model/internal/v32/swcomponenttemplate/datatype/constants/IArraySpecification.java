/*
 * Array value built from other value specifications, held in a map keyed by String. Because it is
 * itself an IValueSpecification, an element can be another array or a record, so values nest as
 * deep as the data goes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface IArraySpecification
        extends IEntity
        ,IValueSpecification
{
    /**
     * addElement takes no key, so the caller does not choose the String key of an entry.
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
     *      ArMetaModelException<br>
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
