/*
 * Back-reference side of ISubElementMapping: one reference is for the mapping where this ref is
 * the second element, the other for the mapping where it is the first. Each has a getter, a
 * getValid getter, validity and optionality checks and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISubElementRef extends IEntity {

    public ISubElementMapping getSubElementMappingOfSecondElement();

    public ISubElementMapping getValidSubElementMappingOfSecondElement();
    
    public boolean isSubElementMappingOfSecondElementValid();
    
    public boolean isSubElementMappingOfSecondElementOptional();
    
    /**
     * This setter takes the same parameter type as the first-element setter, so passing a mapping
     * to the wrong one compiles without error.
     */
    public void setSubElementMappingOfSecondElement(ISubElementMapping subElementMapping) throws TresosDBException;



    public ISubElementMapping getSubElementMappingOfFirstElement();

    public ISubElementMapping getValidSubElementMappingOfFirstElement();
    
    public boolean isSubElementMappingOfFirstElementValid();
    
    public boolean isSubElementMappingOfFirstElementOptional();
    
    public void setSubElementMappingOfFirstElement(ISubElementMapping subElementMapping) throws TresosDBException;
    
}
