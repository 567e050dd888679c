/*
 * Declares the shared base for data prototype references: a tag ID, signal service translation
 * element props and two transformation props links. IDataPrototypeInPortInterfaceRef extends it,
 * and IDataPrototypeTransformationProps stores values of this type in two reference slots. Each
 * object-valued group has get, getValid, validity, optionality and set members. The long tag ID
 * adds setInvalid and a getValid declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;

public interface IDataPrototypeReference extends IEntity {
    
    public long getTagId();        
    public boolean isTagIdValid();
    public long getValidTagId()                                      throws TresosDBException;    
    public void setTagId(long tagId)                                 throws TresosDBException;    
    public void setTagIdInvalid()                                    throws TresosDBException;
    public boolean isTagIdOptional();        

    public ISignalServiceTranslationElementProps getSignalServiceTranslationElementProps();        
    public ISignalServiceTranslationElementProps getValidSignalServiceTranslationElementProps();        
    public boolean isSignalServiceTranslationElementPropsValid();
    public boolean isSignalServiceTranslationElementPropsOptional();        
    public void setSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException;    

    /**
     * This group and the next take and return the same IDataPrototypeTransformationProps type.
     * Their names match, letter for letter, the two port-interface-ref slots of
     * IDataPrototypeTransformationProps; this one matches the slot spelled
     * DataProtototypeInPortInterfaceRef.
     */
    public IDataPrototypeTransformationProps getDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef();        
    public IDataPrototypeTransformationProps getValidDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef();        
    public boolean isDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRefValid();
    public boolean isDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRefOptional();        
    public void setDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException;    

    /**
     * Pairs by name with the DataPrototypeInPortInterfaceRef slot of
     * IDataPrototypeTransformationProps. Both setters here use the same parameter name,
     * dataPrototypeTransformationProps.
     */
    public IDataPrototypeTransformationProps getDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef();        
    public IDataPrototypeTransformationProps getValidDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef();        
    public boolean isDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRefValid();
    public boolean isDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRefOptional();        
    public void setDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException;    

}
