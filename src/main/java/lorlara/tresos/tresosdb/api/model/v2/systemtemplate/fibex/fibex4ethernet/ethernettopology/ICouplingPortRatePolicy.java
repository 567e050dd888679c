/*
 * Declares a rate policy entity that belongs to one ICouplingPortDetails and refers to any number
 * of VLAN channels. Its four attributes use the get/valid/getValid/set/setInvalid/optional
 * pattern: dataLength and priority are long, policyAction is an enum and timeInterval is a double.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ICouplingPortRatePolicy extends IEntity
{
   // Attribute "dataLength"
   public long getDataLength();
   public boolean isDataLengthValid();
   public long getValidDataLength() throws TresosDBException;
   public void setDataLength(long value) throws TresosDBException;
   public void setDataLengthInvalid() throws TresosDBException;
   public boolean isDataLengthOptional();

   // Attribute "policyAction"
   public CouplingPortRatePolicyActionEnum getPolicyAction();
   public boolean isPolicyActionValid();
   public CouplingPortRatePolicyActionEnum getValidPolicyAction() throws TresosDBException;
   public void setPolicyAction(CouplingPortRatePolicyActionEnum value) throws TresosDBException;
   public void setPolicyActionInvalid() throws TresosDBException;
   public boolean isPolicyActionOptional();

   // Attribute "priority"
   public long getPriority();
   public boolean isPriorityValid();
   public long getValidPriority() throws TresosDBException;
   public void setPriority(long value) throws TresosDBException;
   public void setPriorityInvalid() throws TresosDBException;
   public boolean isPriorityOptional();

   // Attribute "timeInterval"
   public double getTimeInterval();
   public boolean isTimeIntervalValid();
   public double getValidTimeInterval() throws TresosDBException;
   public void setTimeInterval(double value) throws TresosDBException;
   public void setTimeIntervalInvalid() throws TresosDBException;
   public boolean isTimeIntervalOptional();

   // Association "vLan"
   public Set<? extends IEthernetPhysicalChannel> getVLans();
   public void addVLan(IEthernetPhysicalChannel obj) throws TresosDBException;
   public void removeVLan(IEthernetPhysicalChannel obj) throws TresosDBException;
   public boolean isVLanOptional();

   // Association "couplingPortDetails"
   public ICouplingPortDetails getCouplingPortDetails();
   public ICouplingPortDetails getValidCouplingPortDetails();
   public boolean isCouplingPortDetailsValid();
   public boolean isCouplingPortDetailsOptional();
   public void setCouplingPortDetails(ICouplingPortDetails obj) throws TresosDBException;
}
