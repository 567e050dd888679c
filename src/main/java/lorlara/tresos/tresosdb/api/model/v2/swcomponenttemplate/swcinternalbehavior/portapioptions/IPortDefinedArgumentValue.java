/*
 * Declares one argument value of a port API option: an implementation data type, a value
 * specification, and a reference to an IPortAPIOption, the type whose getPortArgValues set holds
 * such values.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;

public interface IPortDefinedArgumentValue
    extends IEntity
{
  public IImplementationDataType getValueType();
  public IImplementationDataType getValidValueType();
  public boolean isValueTypeValid();
  public boolean isValueTypeOptional();
  public void setValueType (IImplementationDataType inst) throws TresosDBException;
  public IValueSpecification getValue();
  public IValueSpecification getValidValue();
  public boolean isValueValid();
  public boolean isValueOptional();
  public void setValue (IValueSpecification inst) throws TresosDBException;
  /**
   * All three attributes are references, so none has a set-invalid method, and their valid getters
   * declare no checked exception.
   */
  public IPortAPIOption getPortAPIOption();
  public IPortAPIOption getValidPortAPIOption();
  public boolean isPortAPIOptionValid();
  public boolean isPortAPIOptionOptional();
  public void setPortAPIOption (IPortAPIOption inst) throws TresosDBException;
}
