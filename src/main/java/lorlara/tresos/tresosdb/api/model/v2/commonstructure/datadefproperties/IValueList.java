/*
 * Declares a value list entity holding two numeric sequences, v and vf, plus five single-valued
 * references to axis, value and service-argument containers. The sequences change through add and
 * remove methods, while the references use getters, validity and optional checks, and setters,
 * with every mutator declaring TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;

import java.util.List;

public interface IValueList extends IEntity {

   // v (N)
   List<? extends Numerical> getVs();
   void addV(Numerical element) throws TresosDBException;
   void removeV(Numerical element) throws TresosDBException;
   boolean isVOptional();

   // vf (N)
   List<? extends Numerical> getVfs();
   void addVf(Numerical element) throws TresosDBException;
   void removeVf(Numerical element) throws TresosDBException;
   boolean isVfOptional();

   // ruleBasedAxisCont (1)
   IRuleBasedAxisCont getRuleBasedAxisCont();
   IRuleBasedAxisCont getValidRuleBasedAxisCont();
   boolean isRuleBasedAxisContValid();
   boolean isRuleBasedAxisContOptional();
   void setRuleBasedAxisCont(IRuleBasedAxisCont element) throws TresosDBException;

   // ruleBasedValueCont (1)
   IRuleBasedValueCont getRuleBasedValueCont();
   IRuleBasedValueCont getValidRuleBasedValueCont();
   boolean isRuleBasedValueContValid();
   boolean isRuleBasedValueContOptional();
   void setRuleBasedValueCont(IRuleBasedValueCont element) throws TresosDBException;

   // swServiceArg (1)
   ISwServiceArg getSwServiceArg();
   ISwServiceArg getValidSwServiceArg();
   boolean isSwServiceArgValid();
   boolean isSwServiceArgOptional();
   void setSwServiceArg(ISwServiceArg element) throws TresosDBException;

   // swAxisCont (1)
   ISwAxisCont getSwAxisCont();
   ISwAxisCont getValidSwAxisCont();
   boolean isSwAxisContValid();
   boolean isSwAxisContOptional();
   void setSwAxisCont(ISwAxisCont element) throws TresosDBException;

   // swValueCont (1)
   ISwValueCont getSwValueCont();
   ISwValueCont getValidSwValueCont();
   boolean isSwValueContValid();
   boolean isSwValueContOptional();
   void setSwValueCont(ISwValueCont element) throws TresosDBException;
}
