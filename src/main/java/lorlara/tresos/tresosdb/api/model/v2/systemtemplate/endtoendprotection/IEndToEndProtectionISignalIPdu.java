/*
 * Declares a model entity that ties an end-to-end protection to an I-signal I-PDU and an I-signal
 * group, plus a long data offset. The offset uses a six-method pattern: a raw getter, a validity
 * check, a getValid form that declares TresosDBException, a setter, setInvalid, and an optional
 * flag.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;

public interface IEndToEndProtectionISignalIPdu
      extends
         IEntity {
   long getDataOffset();
   boolean isDataOffsetValid();
   long getValidDataOffset() throws TresosDBException;
   void setDataOffset(long newDataOffset) throws TresosDBException;
   void setDataOffsetInvalid() throws TresosDBException;
   boolean isDataOffsetOptional();
   /**
    * The three references have no setInvalid method, and their getValid forms declare no checked
    * exception, unlike the offset; only their setters declare TresosDBException.
    */
   IISignalIPdu getISignalIPdu();
   IISignalIPdu getValidISignalIPdu();
   boolean isISignalIPduValid();
   boolean isISignalIPduOptional();
   void setISignalIPdu(IISignalIPdu newISignalIPdu) throws TresosDBException;
   IISignalGroup getISignalGroup();
   IISignalGroup getValidISignalGroup();
   boolean isISignalGroupValid();
   boolean isISignalGroupOptional();
   void setISignalGroup(IISignalGroup newISignalGroup) throws TresosDBException;
   IEndToEndProtection getEndToEndProtection();
   IEndToEndProtection getValidEndToEndProtection();
   boolean isEndToEndProtectionValid();
   boolean isEndToEndProtectionOptional();
   void setEndToEndProtection(IEndToEndProtection newEndToEndProtection) throws TresosDBException;
}
