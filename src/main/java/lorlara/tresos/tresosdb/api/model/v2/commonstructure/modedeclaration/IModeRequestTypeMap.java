package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;

/**
 * This class connects a mode declaration group and an implementation
 * datatype within a DataTypeMappingSet.
 * 
 */
public interface IModeRequestTypeMap extends IEntity {

   /**
    * This attribute points to the ModeDeclarationGroup that is mapped using
    * this model element instance.
    * 
    */
   public IModeDeclarationGroup getModeGroup();

   /**
    * Get the valid {@link #getModeGroup()}
    * 
    * @return {@link #getModeGroup()} 
    * if it is valid, otherwise null will be returned.
    */
   public IModeDeclarationGroup getValidModeGroup();

   /**
    * Flag if {@link #getModeGroup()} is valid.
    * 
    * @return true if {@link #getModeGroup()} is valid, otherwise false.
    */
   public boolean isModeGroupValid();

   /**
    * Flag if {@link #getModeGroup()} is optional or not.
    * 
    * @return true if {@link #getModeGroup()} is optional, otherwise false.
    */
   public boolean isModeGroupOptional();

   /**
    * Change the value of {@link #getModeGroup()}.
    * 
    * @param modeGroup
    */
   public void setModeGroup(IModeDeclarationGroup modeGroup)
      throws TresosDBException;

   /**
    * Link to the DataTypeMappingSet of this map.
    * 
    */
   public IDataTypeMappingSet getDataTypeMappingSet();

   /**
    * Get the valid {@link #getDataTypeMappingSet()}
    * 
    * @return {@link #getDataTypeMappingSet()} if it is valid, otherwise null
    * will be returned.
    */
   public IDataTypeMappingSet getValidDataTypeMappingSet();

   /**
    * Flag if {@link #getDataTypeMappingSet()} is valid.
    * 
    * @return true if {@link #getDataTypeMappingSet()} is valid, otherwise
    * false.
    */
   public boolean isDataTypeMappingSetValid();

   /**
    * Flag if {@link #getDataTypeMappingSet()} is optional or not.
    * 
    * @return true if {@link #getDataTypeMappingSet()} is optional, otherwise
    * false.
    */
   public boolean isDataTypeMappingSetOptional();

   /**
    * Change the value of {@link #getDataTypeMappingSet()}.
    * 
    * @param dataTypeMappingSet
    */
   public void setDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet)
      throws TresosDBException;

   /**
    * This attribute points to the ImplementationDataType that is mapped to
    * the ModeDeclarationGroup.
    * 
    */
   public IImplementationDataType getImplementationDataType();

   /**
    * Get the valid {@link #getImplementationDataType()}
    * 
    * @return {@link #getImplementationDataType()} if it is valid, otherwise
    * null will be returned.
    */
   public IImplementationDataType getValidImplementationDataType();

   /**
    * Flag if {@link #getImplementationDataType()} is valid.
    * 
    * @return true if {@link #getImplementationDataType()} is valid, otherwise
    * false.
    */
   public boolean isImplementationDataTypeValid();

   /**
    * Flag if {@link #getImplementationDataType()} is optional or not.
    * 
    * @return true if {@link #getImplementationDataType()} is optional, otherwise
    * false.
    */
   public boolean isImplementationDataTypeOptional();

   /**
    * Change the value of {@link #getImplementationDataType()}.
    * 
    * @param implementationDataType
    */
   public void setImplementationDataType(
      IImplementationDataType implementationDataType) throws TresosDBException;

}
