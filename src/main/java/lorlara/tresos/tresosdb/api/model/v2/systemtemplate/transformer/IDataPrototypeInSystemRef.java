/*
 * Declares a system-level data prototype reference that carries a tag ID and a link to
 * IDataPrototypeTransformationProps. That interface's getDataPrototypeRef returns this type, so
 * the two point at each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDataPrototypeInSystemRef extends IEntity {
    
    /**
     * The tag ID group follows the primitive pattern: a long getter with a validity query, a
     * getValid declared to throw, and a setInvalid member.
     */
    public long getTagId();        
    public boolean isTagIdValid();
    public long getValidTagId()                                      throws TresosDBException;    
    public void setTagId(long tagId)                                 throws TresosDBException;    
    public void setTagIdInvalid()                                    throws TresosDBException;
    public boolean isTagIdOptional();        

    public IDataPrototypeTransformationProps getDataPrototypeTransformationProps();        
    public IDataPrototypeTransformationProps getValidDataPrototypeTransformationProps();        
    public boolean isDataPrototypeTransformationPropsValid();
    public boolean isDataPrototypeTransformationPropsOptional();        
    public void setDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException;    

}
