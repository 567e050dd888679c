/*
 * Declares a value entity whose value is kept as a String. It owns an optional array size and text
 * properties as parts and refers to a compu constant and to a nominator-denominator element. The
 * parts and references have get, is-valid, is-optional and set methods; only the string value also
 * has a setter that marks it invalid.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;

public interface IVf extends IEntity {
	/******************
	 * attribute value 
	 ******************/
	public String getValue();
	public boolean isValueValid();
	/**
	 * The value is typed only as text here, so nothing in this interface limits it to numeric
	 * content.
	 */
	public void setValue(String value) throws TresosDBException;
	public void setValueInvalid() throws TresosDBException;

	public boolean isValueOptional();

	/******************
	 * part 
	 ******************/
	public ISwArraysize getSwArraysize();

	public boolean isSwArraysizeValid();
	public boolean isSwArraysizeOptional();
	public void setSwArraysize(ISwArraysize swArraysize) throws TresosDBException;

	/******************
	 * part 
	 ******************/
	public ISwTextProps getSwTextProps();

	public boolean isSwTextPropsValid();
	public boolean isSwTextPropsOptional();
	public void setSwTextProps(ISwTextProps swTextProps) throws TresosDBException;

	/******************
	 * reference to compuConst 
	 ******************/
	public ICompuConst getCompuConst();

	/**
	 * These two links are declared as references, not parts, so the Vf points to a compu constant
	 * or nominator-denominator element that it does not own.
	 */
	public boolean isCompuConstValid();
	public boolean isCompuConstOptional();
	public void setCompuConst(ICompuConst compuConst) throws TresosDBException;

	/******************
	 * reference to compuNominatorDenominator 
	 ******************/
	public ICompuNominatorDenominator getCompuNominatorDenominator();

	public boolean isCompuNominatorDenominatorValid();
	public boolean isCompuNominatorDenominatorOptional();
	public void setCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException;

}
