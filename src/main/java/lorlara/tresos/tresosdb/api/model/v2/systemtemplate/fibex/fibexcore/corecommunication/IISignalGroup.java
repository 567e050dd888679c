/*
 * Declares a signal group entity with an ISystemSignalGroup reference, a set of member IISignal
 * entries, an IARPackage reference, an IDataTransformation reference named
 * ComBasedSignalGroupTransformation and a set of ITransformationISignalProps. The three references
 * use get, getValid, validity, optionality and a setter, where only the setter declares
 * TresosDBException. The two sets are read through wildcard-typed getters and changed only through
 * their add and remove calls, which also declare it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;

/**
 * Like IISignal, a group extends IIdentifiable, so it carries the same identification members as
 * the signals it holds.
 */
public interface IISignalGroup extends IEntity, IIdentifiable {

   
   // ======================== SystemSignalGroup ==============================================

   public ISystemSignalGroup getSystemSignalGroup();
   public ISystemSignalGroup getValidSystemSignalGroup();
   public boolean isSystemSignalGroupValid();
   public boolean isSystemSignalGroupOptional();
   public void setSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== ISignals ==============================================
    public java.util.Set<? extends IISignal> getISignals();
    /**
     * Member signals are IISignal objects that each keep their own TransformationISignalPropss set
     * apart from the group's set below. Adding a signal here changes neither of those sets through
     * these signatures.
     */
    public void addISignal(IISignal iSignal) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeISignal(IISignal iSignal) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isISignalOptional();
   
   // ======================== ARPackage ==============================================

   public IARPackage getARPackage();
   public IARPackage getValidARPackage();
   public boolean isARPackageValid();
   public boolean isARPackageOptional();
   public void setARPackage(IARPackage arPackage) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== ComBasedSignalGroupTransformation ==============================================

   public IDataTransformation getComBasedSignalGroupTransformation();
   /**
    * getValidComBasedSignalGroupTransformation declares no checked exception, so test the validity
    * query first when the transformation may be unset.
    */
   public IDataTransformation getValidComBasedSignalGroupTransformation();
   public boolean isComBasedSignalGroupTransformationValid();
   public boolean isComBasedSignalGroupTransformationOptional();
   public void setComBasedSignalGroupTransformation(IDataTransformation comBasedSignalGroupTransformation) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== TransformationISignalPropss ==============================================
    public java.util.Set<? extends ITransformationISignalProps> getTransformationISignalPropss();
    /**
     * The group's transformation props are changed through this call and
     * removeTransformationISignalProps, because the getter's wildcard-typed Set accepts only null
     * in its add.
     */
    public void addTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isTransformationISignalPropsOptional();
   
}
