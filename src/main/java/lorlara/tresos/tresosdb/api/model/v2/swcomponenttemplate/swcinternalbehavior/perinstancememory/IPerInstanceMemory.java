/*
 * Declares the per-instance memory model entity: three string attributes (type definition, type,
 * init value) and references to an ISwcInternalBehavior and an ISwDataDefProps. Each string
 * attribute uses the same six methods: a raw getter, a validity query, a getter for the valid
 * value that declares TresosDBException, a setter, a call that marks the value invalid, and an
 * optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

public interface IPerInstanceMemory
    extends IEntity, IIdentifiable
{
  public String getTypeDefinition();
  public boolean isTypeDefinitionValid();
  public String getValidTypeDefinition() throws TresosDBException;
  public void setTypeDefinition (String inst) throws TresosDBException;
  public void setTypeDefinitionInvalid() throws TresosDBException;
  public boolean isTypeDefinitionOptional();
  public String getType();
  public boolean isTypeValid();
  public String getValidType() throws TresosDBException;
  public void setType (String inst) throws TresosDBException;
  public void setTypeInvalid() throws TresosDBException;
  public boolean isTypeOptional();
  public String getInitValue();
  public boolean isInitValueValid();
  public String getValidInitValue() throws TresosDBException;
  public void setInitValue (String inst) throws TresosDBException;
  public void setInitValueInvalid() throws TresosDBException;
  public boolean isInitValueOptional();
  /**
   * The two object references use a smaller set of methods. There is no call to mark them invalid,
   * and their valid-value getters declare no checked exception, unlike the string attributes
   * above.
   */
  public ISwcInternalBehavior getSwcInternalBehavior();
  public ISwcInternalBehavior getValidSwcInternalBehavior();
  public boolean isSwcInternalBehaviorValid();
  public boolean isSwcInternalBehaviorOptional();
  public void setSwcInternalBehavior (ISwcInternalBehavior inst) throws TresosDBException;
  public ISwDataDefProps getSwDataDefProps();
  public ISwDataDefProps getValidSwDataDefProps();
  public boolean isSwDataDefPropsValid();
  public boolean isSwDataDefPropsOptional();
  public void setSwDataDefProps (ISwDataDefProps inst) throws TresosDBException;
}
