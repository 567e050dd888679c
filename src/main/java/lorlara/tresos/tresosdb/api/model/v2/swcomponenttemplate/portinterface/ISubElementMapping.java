/*
 * Pairs two ISubElementRef ends, a first element and a second element. It can sit under an
 * IDataPrototypeMapping and holds a set of ITextTableMapping entries. ISubElementRef has matching
 * back-references for the first and second roles, and the interfaces give each direction its own
 * setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISubElementMapping extends IEntity {

    public ISubElementRef getSecondElement();

    public ISubElementRef getValidSecondElement();
    
    public boolean isSecondElementValid();
    
    public boolean isSecondElementOptional();
    
    public void setSecondElement(ISubElementRef secondElement) throws TresosDBException;



    /**
     * Text table mappings are kept in a Set and matched by object rather than by a name key. Each
     * ITextTableMapping can point back here through setSubElementMapping.
     */
    public Set<? extends ITextTableMapping> getTextTableMappings();
    
    
    
    public void addTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException;

    public void removeTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException;

    public boolean isTextTableMappingOptional();



    public ISubElementRef getFirstElement();

    public ISubElementRef getValidFirstElement();
    
    public boolean isFirstElementValid();
    
    public boolean isFirstElementOptional();
    
    public void setFirstElement(ISubElementRef firstElement) throws TresosDBException;



    public IDataPrototypeMapping getDataPrototypeMapping();

    public IDataPrototypeMapping getValidDataPrototypeMapping();
    
    public boolean isDataPrototypeMappingValid();
    
    public boolean isDataPrototypeMappingOptional();
    
    public void setDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping) throws TresosDBException;
    
    
}
