/*
 * Declares an identifiable mapping from a set of first mode declarations to one second mode
 * declaration, linked to a mode declaration mapping set.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IModeDeclarationMapping extends IEntity, IIdentifiable
{

   /**
    * The mapping is many-to-one: first modes are a Set with add and remove methods, while the
    * second mode is a single value with get, getValid and set methods.
    */
   Set<? extends IModeDeclaration> getFirstModes ();
   void addFirstMode (IModeDeclaration firstMode) throws TresosDBException;
   void removeFirstMode (IModeDeclaration firstMode) throws TresosDBException;
   boolean isFirstModeOptional ();
   
   IModeDeclaration getSecondMode ();
   IModeDeclaration getValidSecondMode ();
   boolean isSecondModeValid ();
   
   boolean isSecondModeOptional ();

   void setSecondMode (IModeDeclaration secondMode) throws TresosDBException;

   /**
    * getValidModeDeclarationMappingSet, like the other reference getValid methods, is not declared
    * to throw.
    */
   IModeDeclarationMappingSet getModeDeclarationMappingSet ();
   IModeDeclarationMappingSet getValidModeDeclarationMappingSet ();
   boolean isModeDeclarationMappingSetValid ();
   
   boolean isModeDeclarationMappingSetOptional ();

   void setModeDeclarationMappingSet (IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException;
   
}
