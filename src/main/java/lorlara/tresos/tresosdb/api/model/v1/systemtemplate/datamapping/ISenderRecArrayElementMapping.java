package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * Maps one array element either to a single system signal or, through the two nested slots below,
 * to a deeper structure. The nested slots let an array hold records or further arrays, and the
 * types allow this nesting to any depth.
 */
public interface ISenderRecArrayElementMapping extends IEntity {
	/* (SystemSignal 0..1 <p>selection between Systemsignal or a group of
	 * signals</p>) */
	public ISystemSignal getSignal();
	/**
	 * Check this flag before using getSignal(), because the reference is 0..1.
	 */
	public boolean isSignalValid();
	public boolean isSignalOptional();
	public void setSignal(ISystemSignal aSystemSignal) throws TresosDBException;
	
	/* (IndexedArrayElement 0..1) */
	public IIndexedArrayElement getIndexedArrayElement();
	public boolean isIndexedArrayElementValid();
	public boolean isIndexedArrayElementOptional();
	public void setIndexedArrayElement( IIndexedArrayElement aIndexedArrayElement) throws TresosDBException;
	
	/* (ComplexTypeMapping 0..1 [composition]
	 * description: there is a complex type below this array element) */
	public ISenderRecCompositeTypeMapping getComplexTypeMapping();
	public boolean isComplexTypeMappingValid();
	public boolean isComplexTypeMappingOptional();
	/**
	 * ISenderRecArrayTypeMapping extends ISenderRecCompositeTypeMapping, so an array type mapping
	 * is accepted here as well. setSenderRecArrayTypeMapping is the dedicated slot for it.
	 */
	public void setComplexTypeMapping( ISenderRecCompositeTypeMapping aISenderRecCompositeTypeMapping ) throws TresosDBException;
	
	/* (SenderRecArrayTypeMapping 0..1 [composition]
	 * description: there is an array below this array element) */
	public ISenderRecArrayTypeMapping getSenderRecArrayTypeMapping();
	public boolean isSenderRecArrayTypeMappingValid();
	public boolean isSenderRecArrayTypeMappingOptional();
	public void setSenderRecArrayTypeMapping( ISenderRecArrayTypeMapping aISenderRecArrayTypeMapping ) throws TresosDBException;
}
