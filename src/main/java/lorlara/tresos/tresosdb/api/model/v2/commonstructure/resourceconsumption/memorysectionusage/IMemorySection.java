/*
 * Declares an identifiable memory section with String attributes for alignment, symbol and
 * memClassSymbol, a Long size and a list of option strings. It also holds single links to a
 * resource consumption, a SwAddrMethod and a section name prefix, and a set of executable
 * entities. Single-valued attributes and links follow the getter, getValid, validity test,
 * optionality test and setter pattern, and only attributes have setInvalid. The multi-valued
 * options and executable entities have only a getter, add, remove and an optionality test.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.List;
import java.util.Set;

/**
 * MemorySection.. Klasse, die eine MemorySection beschreibt
 *
 */
public interface IMemorySection extends IEntity, IIdentifiable {

	/**
	 * attribute alignment
	 * type: String
	 */
	String getAlignment();
	boolean isAlignmentValid();
	String getValidAlignment() throws TresosDBException ;
	void setAlignment(String value) throws TresosDBException;
	void setAlignmentInvalid() throws TresosDBException;
	boolean isAlignmentOptional();

	/**
	 * attribute size
	 * type: Long
	 */
	Long getSize();
	boolean isSizeValid();
	Long getValidSize() throws TresosDBException ;
	void setSize(Long value) throws TresosDBException;
	void setSizeInvalid() throws TresosDBException;
	boolean isSizeOptional();
	/**
	 * attribute option
	 * type: String
	 */
	List<? extends String> getOptions();
	/**
	 * Options are exposed through the wildcard-typed list that getOptions returns, and that type
	 * lets callers add nothing but null to it. Changes therefore go through this method and
	 * removeOption.
	 */
	void addOption(String value) throws TresosDBException;
	void removeOption(String value) throws TresosDBException;
	boolean isOptionOptional();

	/**
	 * attribute symbol
	 * type: String
	 */
	String getSymbol();
	boolean isSymbolValid();
	String getValidSymbol() throws TresosDBException ;
	void setSymbol(String value) throws TresosDBException;
	void setSymbolInvalid() throws TresosDBException;
	boolean isSymbolOptional();

	/**
	 * attribute memClassSymbol
	 * type: String
	 */
	String getMemClassSymbol();
	boolean isMemClassSymbolValid();
	String getValidMemClassSymbol() throws TresosDBException ;
	void setMemClassSymbol(String value) throws TresosDBException;
	void setMemClassSymbolInvalid() throws TresosDBException;
	boolean isMemClassSymbolOptional();

	/**
	 * navigation to ResourceConsumption.
	 * multiplicityType: '0..1'
	 */
	IResourceConsumption getResourceConsumption();
	IResourceConsumption getValidResourceConsumption();
	boolean isResourceConsumptionValid();
	boolean isResourceConsumptionOptional();
	void setResourceConsumption(IResourceConsumption value) throws TresosDBException;

	/**
	 * navigation to SwAddrMethod.
	 * multiplicityType: '0..1'
	 */
	ISwAddrMethod getSwAddrmethod();
	ISwAddrMethod getValidSwAddrmethod();
	boolean isSwAddrmethodValid();
	boolean isSwAddrmethodOptional();
	void setSwAddrmethod(ISwAddrMethod value) throws TresosDBException;

	/**
	 * navigation to SectionNamePrefix.
	 * multiplicityType: '0..1'
	 */
	ISectionNamePrefix getPrefix();
	/**
	 * The prefix is an ISectionNamePrefix, which can hold its own resource consumption link, so a
	 * section and its prefix can each point to a resource consumption.
	 */
	ISectionNamePrefix getValidPrefix();
	boolean isPrefixValid();
	boolean isPrefixOptional();
	void setPrefix(ISectionNamePrefix value) throws TresosDBException;

	/**
	 * navigation to ExecutableEntity.
	 * multiplicityType: '*'
	 */
	Set<? extends IExecutableEntity> getExecutableEntitys();
	/**
	 * Executable entities are held as a Set, while options are a List. The set's wildcard type
	 * likewise blocks adding through the returned set, so membership changes go through this
	 * method and removeExecutableEntity.
	 */
	void addExecutableEntity(IExecutableEntity value) throws TresosDBException;
	void removeExecutableEntity(IExecutableEntity value) throws TresosDBException;
	boolean isExecutableEntityOptional();

}
