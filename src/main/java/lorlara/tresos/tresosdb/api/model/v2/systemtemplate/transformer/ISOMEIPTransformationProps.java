/*
 * Declares SOME/IP settings carried on a transformation-props object rather than on the
 * signal-level props: the sizes of the array, struct, union and string length fields, plus an
 * alignment value. All of them are primitive longs using the six-method pattern, in which
 * getValid, set and setInvalid declare TresosDBException. Through ITransformationProps the object
 * is identifiable and holds an ITransformationPropsSet reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Because it is a subtype of ITransformationProps, an instance can be passed to
 * ITransformationPropsSet.addTransformationProps.
 */
public interface ISOMEIPTransformationProps extends IEntity, ITransformationProps
{
  /*******************************************************************************************************
  * Methods for attribute sizeOfStructLengthField: 
  ********************************************************************************************************/
  public long getSizeOfStructLengthField();
  /**
   * Validity is queried separately because getSizeOfStructLengthField returns a primitive long
   * with no null to mark it.
   */
  public boolean isSizeOfStructLengthFieldValid();
  public long getValidSizeOfStructLengthField() throws TresosDBException;
  public void setSizeOfStructLengthField(long sizeOfStructLengthField) throws TresosDBException;
  public void setSizeOfStructLengthFieldInvalid() throws TresosDBException;
  public boolean isSizeOfStructLengthFieldOptional();
  /*******************************************************************************************************
  * Methods for attribute sizeOfUnionLengthField: 
  ********************************************************************************************************/
  public long getSizeOfUnionLengthField();
  public boolean isSizeOfUnionLengthFieldValid();
  public long getValidSizeOfUnionLengthField() throws TresosDBException;
  public void setSizeOfUnionLengthField(long sizeOfUnionLengthField) throws TresosDBException;
  public void setSizeOfUnionLengthFieldInvalid() throws TresosDBException;
  public boolean isSizeOfUnionLengthFieldOptional();
  /*******************************************************************************************************
  * Methods for attribute alignment: 
  ********************************************************************************************************/
  public long getAlignment();
  /**
   * alignment has no counterpart among the attributes of ISOMEIPTransformationISignalProps; the
   * length-field sizes have plural-named counterparts there.
   */
  public boolean isAlignmentValid();
  public long getValidAlignment() throws TresosDBException;
  /**
   * Takes any long; the signature puts no range on it, so bounds such as rejecting negative values
   * are not visible at this level.
   */
  public void setAlignment(long alignment) throws TresosDBException;
  public void setAlignmentInvalid() throws TresosDBException;
  public boolean isAlignmentOptional();
  /*******************************************************************************************************
  * Methods for attribute sizeOfArrayLengthField: 
  ********************************************************************************************************/
  public long getSizeOfArrayLengthField();
  public boolean isSizeOfArrayLengthFieldValid();
  public long getValidSizeOfArrayLengthField() throws TresosDBException;
  public void setSizeOfArrayLengthField(long sizeOfArrayLengthField) throws TresosDBException;
  public void setSizeOfArrayLengthFieldInvalid() throws TresosDBException;
  public boolean isSizeOfArrayLengthFieldOptional();
  /*******************************************************************************************************
  * Methods for attribute sizeOfStringLengthField: 
  ********************************************************************************************************/
  public long getSizeOfStringLengthField();
  /**
   * Like the other sizes, it can be made invalid through setSizeOfStringLengthFieldInvalid without
   * supplying a value.
   */
  public boolean isSizeOfStringLengthFieldValid();
  public long getValidSizeOfStringLengthField() throws TresosDBException;
  public void setSizeOfStringLengthField(long sizeOfStringLengthField) throws TresosDBException;
  public void setSizeOfStringLengthFieldInvalid() throws TresosDBException;
  public boolean isSizeOfStringLengthFieldOptional();
}
