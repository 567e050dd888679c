/*
 * Declares a signal entity with three scalar attributes, seven single references and one set of
 * ITransformationISignalProps. The scalars are a long length, a DataTypePolicyEnum and an
 * ISignalTypeEnum. Scalars use the six-call family, whose checked getter, setter and invalidating
 * call declare TresosDBException. References use get, getValid, validity, optionality and a
 * setter, and only the setter declares that exception. InitValue and TimeoutSubstitutionValue
 * share the IValueSpecification type, so passing an object to the wrong one of those setters still
 * compiles.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.DataTypePolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;

/**
 * Extending IIdentifiable as well as IEntity gives a signal the identification members that type
 * declares, as IFrame and IISignalGroup also do.
 */
public interface IISignal extends IEntity, IIdentifiable {

   
   // ======================== Length ==============================================

   public long getLength();
   /**
    * getLength returns a primitive long, so a length of 0 and an invalid length look the same;
    * this query settles which one it is.
    */
   public boolean isLengthValid();
   public long getValidLength() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setLength(long length) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setLengthInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isLengthOptional();
   
   // ======================== DataTypePolicy ==============================================

   public DataTypePolicyEnum getDataTypePolicy();
   /**
    * The policy is an enum reference whose value while invalid is left to the implementation; use
    * this query rather than comparing the getter's result with null.
    */
   public boolean isDataTypePolicyValid();
   public DataTypePolicyEnum getValidDataTypePolicy() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setDataTypePolicy(DataTypePolicyEnum dataTypePolicy) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setDataTypePolicyInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isDataTypePolicyOptional();
   
   // ======================== ISignalType ==============================================

   public ISignalTypeEnum getISignalType();
   public boolean isISignalTypeValid();
   public ISignalTypeEnum getValidISignalType() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setISignalType(ISignalTypeEnum iSignalType) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setISignalTypeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isISignalTypeOptional();
   
   // ======================== SystemSignal ==============================================

   public ISystemSignal getSystemSignal();
   /**
    * getValidSystemSignal declares no checked exception, unlike getValidLength, so callers get no
    * TresosDBException from it and should check isSystemSignalValid when the reference may be
    * unset.
    */
   public ISystemSignal getValidSystemSignal();
   public boolean isSystemSignalValid();
   public boolean isSystemSignalOptional();
   public void setSystemSignal(ISystemSignal systemSignal) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== ARPackage ==============================================

   public IARPackage getARPackage();
   public IARPackage getValidARPackage();
   public boolean isARPackageValid();
   public boolean isARPackageOptional();
   public void setARPackage(IARPackage arPackage) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== InitValue ==============================================

   public IValueSpecification getInitValue();
   public IValueSpecification getValidInitValue();
   public boolean isInitValueValid();
   public boolean isInitValueOptional();
   public void setInitValue(IValueSpecification initValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== NetworkRepresentationProps ==============================================

   public ISwDataDefProps getNetworkRepresentationProps();
   /**
    * The network representation is held as an ISwDataDefProps reference, separate from the
    * ISignalProps reference below. Each has its own validity and setter.
    */
   public ISwDataDefProps getValidNetworkRepresentationProps();
   public boolean isNetworkRepresentationPropsValid();
   public boolean isNetworkRepresentationPropsOptional();
   public void setNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== ISignalProps ==============================================

   public IISignalProps getISignalProps();
   public IISignalProps getValidISignalProps();
   public boolean isISignalPropsValid();
   public boolean isISignalPropsOptional();
   public void setISignalProps(IISignalProps iSignalProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== TransformationISignalPropss ==============================================
    public java.util.Set<? extends ITransformationISignalProps> getTransformationISignalPropss();
    /**
     * Add props through this call: the Set from getTransformationISignalPropss has a ? extends
     * element type, so its own add accepts only null at compile time.
     */
    public void addTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isTransformationISignalPropsOptional();
   
   // ======================== DataTransformation ==============================================

   public IDataTransformation getDataTransformation();
   /**
    * The single IDataTransformation reference and the set of ITransformationISignalProps are
    * independent members. Nothing in these signatures ties one to the other, so changing either
    * leaves the other as it was.
    */
   public IDataTransformation getValidDataTransformation();
   public boolean isDataTransformationValid();
   public boolean isDataTransformationOptional();
   public void setDataTransformation(IDataTransformation dataTransformation) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== TimeoutSubstitutionValue ==============================================

   public IValueSpecification getTimeoutSubstitutionValue();
   public IValueSpecification getValidTimeoutSubstitutionValue();
   /**
    * The timeout substitution value has its own validity, separate from InitValue. Both are
    * IValueSpecification references and can point at different objects or at the same one.
    */
   public boolean isTimeoutSubstitutionValueValid();
   public boolean isTimeoutSubstitutionValueOptional();
   public void setTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
}
