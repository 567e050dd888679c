package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;

/**
 * This model element is used to define the mapping between two ModeGroups
 * identified by a ModeDeclarationGroupPrototype each.
 * 
 */
public interface IModeDeclarationGroupPrototypeMapping extends IEntity {

   /**
    * Link to ModeGroupPrototype
    */
   public IModeDeclarationGroupPrototype getFirstModeGroup();

   /**
    * Get the valid {@link #getFirstModeGroup()}
    * 
    * @return {@link #getFirstModeGroup()} if it is valid, otherwise null will be
    * returned.
    */
   public IModeDeclarationGroupPrototype getValidFirstModeGroup();

   /**
    * Flag if {@link #getFirstModeGroup()} is valid.
    * 
    * @return true if {@link #getFirstModeGroup()} is valid, otherwise false.
    */
   public boolean isFirstModeGroupValid();

   /**
    * Flag if {@link #getFirstModeGroup()} is optional or not.
    * 
    * @return true if {@link #getFirstModeGroup()} is optional, otherwise false.
    */
   public boolean isFirstModeGroupOptional();

   /**
    * Change the value of {@link #getFirstModeGroup()}.
    * 
    * @param firstModeGroup
    */
   public void setFirstModeGroup(IModeDeclarationGroupPrototype firstModeGroup)
      throws TresosDBException;

   /**
    * Link to ModeGroupPrototype
    */
   public IModeDeclarationGroupPrototype getSecondModeGroup();

   /**
    * Get the valid {@link #getSecondModeGroup()}
    * 
    * @return {@link #getSecondModeGroup()} if it is valid, otherwise null will
    * be returned.
    */
   public IModeDeclarationGroupPrototype getValidSecondModeGroup();

   /**
    * Flag if {@link #getSecondModeGroup()} is valid.
    * 
    * @return true if {@link #getSecondModeGroup()} is valid, otherwise false.
    */
   public boolean isSecondModeGroupValid();

   /**
    * Flag if {@link #getSecondModeGroup()} is optional or not.
    * 
    * @return true if {@link #getSecondModeGroup()} is optional, otherwise false.
    */
   public boolean isSecondModeGroupOptional();

   /**
    * Change the value of {@link #getSecondModeGroup()}.
    * 
    * @param secondModeGroup
    */
   public void setSecondModeGroup(
      IModeDeclarationGroupPrototype secondModeGroup) throws TresosDBException;

   /**
    * Link to ModeInterfaceMapping
    * 
    */
   public IModeInterfaceMapping getModeInterfaceMapping();

   /**
    * Get the valid {@link #getModeInterfaceMapping()}
    * 
    * @return {@link #getModeInterfaceMapping()} if it is valid, otherwise null
    * will be returned.
    */
   public IModeInterfaceMapping getValidModeInterfaceMapping();

   /**
    * Flag if {@link #getModeInterfaceMapping()} is valid.
    * 
    * @return true if {@link #getModeInterfaceMapping()} is valid, otherwise
    * false.
    */
   public boolean isModeInterfaceMappingValid();

   /**
    * Flag if {@link #getModeInterfaceMapping()} is optional or not.
    * 
    * @return true if {@link #getModeInterfaceMapping()} is optional, otherwise
    * false.
    */
   public boolean isModeInterfaceMappingOptional();

   /**
    * Change the value of {@link #getModeInterfaceMapping()}.
    * 
    * @param modeInterfaceMapping
    */
   public void setModeInterfaceMapping(
      IModeInterfaceMapping modeInterfaceMapping) throws TresosDBException;

   /**
    * Link to ModeDeclarationMappingSet
    * 
    */
   public IModeDeclarationMappingSet getModeDeclarationMappingSet();

   /**
    * Get the valid {@link #getModeDeclarationMappingSet()}
    * 
    * @return {@link #getModeDeclarationMappingSet()} if it is valid, otherwise
    * null will be returned.
    */
   public IModeDeclarationMappingSet getValidModeDeclarationMappingSet();

   /**
    * Flag if {@link #getModeDeclarationMappingSet()} is valid.
    * 
    * @return true if {@link #getModeDeclarationMappingSet()} is valid, otherwise
    * false.
    */
   public boolean isModeDeclarationMappingSetValid();

   /**
    * Flag if {@link #getModeDeclarationMappingSet()} is optional or not.
    * 
    * @return true if {@link #getModeDeclarationMappingSet()} is optional,
    * otherwise false.
    */
   public boolean isModeDeclarationMappingSetOptional();

   /**
    * Change the value of {@link #getModeDeclarationMappingSet()}.
    * 
    * @param modeDeclarationMappingSet
    */
   public void setModeDeclarationMappingSet(
      IModeDeclarationMappingSet modeDeclarationMappingSet)
      throws TresosDBException;

}
