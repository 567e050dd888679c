/*
 * Declares a data filter entity: a filter type chosen from DataFilterTypeEnum, the numeric
 * parameters such filters read, and single-valued references to several communication and
 * translation model elements. Scalar parameters follow a get, isValid, getValid, set, setInvalid
 * and isOptional pattern, with getValid and the setters declaring TresosDBException. Nothing in
 * the interface links the chosen filter type to the parameters that type needs.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;

import java.math.BigInteger;

public interface IDataFilter extends IEntity {

   // dataFilterType (1)
   DataFilterTypeEnum getDataFilterType();
   boolean isDataFilterTypeValid();
   DataFilterTypeEnum getValidDataFilterType() throws TresosDBException;
   void setDataFilterType(DataFilterTypeEnum element) throws TresosDBException;
   void setDataFilterTypeInvalid() throws TresosDBException;
   boolean isDataFilterTypeOptional();

   // mask (1)
   BigInteger getMask();
   /**
    * Going by the enum's descriptions, mask is used together with x by MASKED-NEW-EQUALS-X and
    * MASKED-NEW-DIFFERS-X, and without x by MASKED-NEW-DIFFERS-MASKED-OLD; as a BigInteger it can
    * hold a value of any width without overflow.
    */
   boolean isMaskValid();
   BigInteger getValidMask() throws TresosDBException;
   void setMask(BigInteger element) throws TresosDBException;
   void setMaskInvalid() throws TresosDBException;
   boolean isMaskOptional();

   // min (1)
   BigInteger getMin();
   /**
    * min and max bound the interval used by NEW-IS-WITHIN and NEW-IS-OUTSIDE: with min 10 and max
    * 20, a new value of 15 passes NEW-IS-WITHIN and is blocked by NEW-IS-OUTSIDE, while 25 does
    * the reverse.
    */
   boolean isMinValid();
   BigInteger getValidMin() throws TresosDBException;
   void setMin(BigInteger element) throws TresosDBException;
   void setMinInvalid() throws TresosDBException;
   boolean isMinOptional();

   // period (1)
   Long getPeriod();
   /**
    * period and offset are boxed Long values, unlike the primitive longs in the text properties,
    * so their plain getters may return null by type; isPeriodValid is the declared way to check
    * whether a value is present.
    */
   boolean isPeriodValid();
   Long getValidPeriod() throws TresosDBException;
   void setPeriod(Long element) throws TresosDBException;
   void setPeriodInvalid() throws TresosDBException;
   boolean isPeriodOptional();

   // x (1)
   BigInteger getX();
   boolean isXValid();
   BigInteger getValidX() throws TresosDBException;
   void setX(BigInteger element) throws TresosDBException;
   void setXInvalid() throws TresosDBException;
   boolean isXOptional();

   // offset (1)
   Long getOffset();
   boolean isOffsetValid();
   Long getValidOffset() throws TresosDBException;
   void setOffset(Long element) throws TresosDBException;
   void setOffsetInvalid() throws TresosDBException;
   boolean isOffsetOptional();

   // max (1)
   BigInteger getMax();
   boolean isMaxValid();
   BigInteger getValidMax() throws TresosDBException;
   void setMax(BigInteger element) throws TresosDBException;
   void setMaxInvalid() throws TresosDBException;
   boolean isMaxOptional();

   // nonqueuedReceiverComSpec (1)
   INonqueuedReceiverComSpec getNonqueuedReceiverComSpec();
   /**
    * This reference and the four that follow each have a getter, getValid, isValid, isOptional and
    * setter, but no setInvalid, unlike the scalar parameters above.
    */
   INonqueuedReceiverComSpec getValidNonqueuedReceiverComSpec();
   boolean isNonqueuedReceiverComSpecValid();
   boolean isNonqueuedReceiverComSpecOptional();
   void setNonqueuedReceiverComSpec(INonqueuedReceiverComSpec element) throws TresosDBException;

   // transmissionModeCondition (1)
   ITransmissionModeCondition getTransmissionModeCondition();
   ITransmissionModeCondition getValidTransmissionModeCondition();
   boolean isTransmissionModeConditionValid();
   boolean isTransmissionModeConditionOptional();
   void setTransmissionModeCondition(ITransmissionModeCondition element) throws TresosDBException;

   // iSignalPort (1)
   IISignalPort getISignalPort();
   IISignalPort getValidISignalPort();
   boolean isISignalPortValid();
   boolean isISignalPortOptional();
   void setISignalPort(IISignalPort element) throws TresosDBException;

   // signalServiceTranslationElementProps (1)
   ISignalServiceTranslationElementProps getSignalServiceTranslationElementProps();
   ISignalServiceTranslationElementProps getValidSignalServiceTranslationElementProps();
   boolean isSignalServiceTranslationElementPropsValid();
   boolean isSignalServiceTranslationElementPropsOptional();
   void setSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps element) throws TresosDBException;

   // nonqueuedSenderComSpec (1)
   INonqueuedSenderComSpec getNonqueuedSenderComSpec();
   INonqueuedSenderComSpec getValidNonqueuedSenderComSpec();
   boolean isNonqueuedSenderComSpecValid();
   boolean isNonqueuedSenderComSpecOptional();
   void setNonqueuedSenderComSpec(INonqueuedSenderComSpec element) throws TresosDBException;
}
