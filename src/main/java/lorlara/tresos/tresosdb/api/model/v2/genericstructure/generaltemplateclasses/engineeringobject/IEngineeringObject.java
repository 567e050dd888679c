/*
 * Describes an engineering object through three text attributes (category, domain and short label)
 * plus a list of revision labels. Each text attribute has a plain read, a validity query, a
 * checked read, a setter, an invalidation call and an optionality query. The revision labels have
 * no setter and are changed one entry at a time through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

public interface IEngineeringObject extends IEntity {

	String getCategory();
	boolean isCategoryValid();
	String getValidCategory() throws TresosDBException;
	void setCategory(String category) throws TresosDBException;
	void setCategoryInvalid() throws TresosDBException;
	boolean isCategoryOptional();

	String getDomain();
	boolean isDomainValid();
	String getValidDomain() throws TresosDBException;
	void setDomain(String domain) throws TresosDBException;
	void setDomainInvalid() throws TresosDBException;
	boolean isDomainOptional();

	List<? extends String> getRevisionLabels();
	void addRevisionLabel(String revisionLabel) throws TresosDBException;
	void removeRevisionLabel(String revisionLabel) throws TresosDBException;
	boolean isRevisionLabelOptional();

	String getShortLabel();
	boolean isShortLabelValid();
	String getValidShortLabel() throws TresosDBException;
	void setShortLabel(String shortLabel) throws TresosDBException;
	void setShortLabelInvalid() throws TresosDBException;
	boolean isShortLabelOptional();
}
