/*
 * Declares a model entity with five single-valued references: two to measurement-calibration data
 * instances, one to a variable reference, one to a parameter reference and one to a sw data
 * dependency. Every reference has the same five methods: a plain getter, a getValid getter, an
 * isValid check, an isOptional check and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

public interface ISwDataDependencyArgs extends IEntity {

   // mcDataInstanceVar (1)
   IMcDataInstance getMcDataInstanceVar();
   /**
    * Validity is a separate call from this accessor, so a caller can test isMcDataInstanceVarValid
    * before relying on the value; unlike the scalar accessors in sibling interfaces, this getValid
    * declares no TresosDBException.
    */
   IMcDataInstance getValidMcDataInstanceVar();
   boolean isMcDataInstanceVarValid();
   boolean isMcDataInstanceVarOptional();
   void setMcDataInstanceVar(IMcDataInstance element) throws TresosDBException;

   // autosarVariable (1)
   IAutosarVariableRef getAutosarVariable();
   IAutosarVariableRef getValidAutosarVariable();
   boolean isAutosarVariableValid();
   boolean isAutosarVariableOptional();
   void setAutosarVariable(IAutosarVariableRef element) throws TresosDBException;

   // mcDataInstance (1)
   IMcDataInstance getMcDataInstance();
   IMcDataInstance getValidMcDataInstance();
   boolean isMcDataInstanceValid();
   boolean isMcDataInstanceOptional();
   void setMcDataInstance(IMcDataInstance element) throws TresosDBException;

   // arParameter (1)
   IAutosarParameterRef getArParameter();
   IAutosarParameterRef getValidArParameter();
   boolean isArParameterValid();
   boolean isArParameterOptional();
   void setArParameter(IAutosarParameterRef element) throws TresosDBException;

   // swDataDependency (1)
   ISwDataDependency getSwDataDependency();
   ISwDataDependency getValidSwDataDependency();
   boolean isSwDataDependencyValid();
   boolean isSwDataDependencyOptional();
   void setSwDataDependency(ISwDataDependency element) throws TresosDBException;
}
