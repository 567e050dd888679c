/*
 * Implements the database-backed behaviour shared by sender com spec entities. It covers three
 * scalar attributes that are saved on every change, one plain reference to a data prototype, and
 * four owned child associations: transmission acknowledgement, network representation, a set of
 * composite network representations, and transmission props. Associations load lazily and in bulk:
 * the first dbLoad* call for a slot runs one query, hands each result row to its owner through the
 * shared PersistentEntityCache, and marks the slot loaded so later calls on any instance return at
 * once. The data element link is a column in this entity's own SWC2_PPortComSpec row, while each
 * child link is a column in the child's row. Public child setters act through the child's
 * nonRecursiveSetSenderComSpec, while the nonRecursive* methods here change the field and write
 * the link. Most database failures are queued on the TresosDB rather than thrown, and database
 * work synchronizes on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent base implementation of {@link ISenderComSpec}.
 */
public abstract class AbstractSenderComSpec 
 extends AbstractPPortComSpec 
 implements IPersistentEntity, ISenderComSpec , IConstants, IModelElementNames {

								/**
								 * Bit set recording which primitive attributes have been assigned:
								 * bit 1 is usesEndToEndProtection and bit 2 is dataUpdatePeriod,
								 * because a primitive default such as false or 0.0 cannot show
								 * whether a value was ever set. For example, setting both gives 3,
								 * and setUsesEndToEndProtectionInvalid then leaves 2.
								 */
								private long m_validMask = 0L;
	

	
	
	/**
	 * Unlike the primitive attributes, validity here is tracked by null rather than by a mask bit,
	 * so null means not set.
	 */
	protected HandleOutOfRangeEnum m_handleOutOfRange = null;
	
	
	/**
	 * Meaningful only while bit 1 of m_validMask is set; after the bit is cleared the last value
	 * stays here but the getValid accessor rejects it.
	 */
	protected boolean m_usesEndToEndProtection = false;
	
	
	/**
	 * Meaningful only while bit 2 of m_validMask is set; a value of 0.0 alone does not mean a
	 * period was ever assigned.
	 */
	protected double m_dataUpdatePeriod = 0.0d;
	
	
	
/**
 * Moves this entity and its owned children to another TresosDB. The child fields are read
 * directly, without lazy loading, so only children already in memory are updated. The data element
 * is a reference, not a child, and is not passed on.
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB) {
	// Same instance: stop here so the walk over the children is not repeated.
	if (m_tresosDB==tresosDB)
		return;
	
	super.dbSetTresosDB(tresosDB);
	
	// Each child is cast to AbstractARObject, so a child implementation that does not extend it
	// fails here with a ClassCastException.
	if (m_transmissionAcknowledge!=null) ((AbstractARObject)m_transmissionAcknowledge).dbSetTresosDB(tresosDB);
	if (m_networkRepresentation!=null) ((AbstractARObject)m_networkRepresentation).dbSetTresosDB(tresosDB);
	// The set stays null until the composite association is first loaded, hence the null guard.
	if (m_compositeNetworkRepresentations!=null) for (Iterator iter = m_compositeNetworkRepresentations.iterator(); iter.hasNext();) 
		((AbstractARObject)(ICompositeNetworkRepresentation)iter.next()).dbSetTresosDB(tresosDB);
	if (m_transmissionProps!=null) ((AbstractARObject)m_transmissionProps).dbSetTresosDB(tresosDB);
}

	
	/**
 * Loads all instances from the database.
 * @param tresosDB The TresosDB instance to which the instances should be added.
 * @param recurse If true, all referenced instances will also be loaded.
 */
	public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Statements are cached on the accessor by name; the first call builds and registers this
		// one, and later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSenderComSpec_selectIds");
	if(selectIds == null) {
			    		// Selects ID and the PPortComSpec_Type column from the shared port com
			    		// spec table, so rows of other port com spec kinds come back too;
			    		// dbClassLoadCreateClassAbstractSenderComSpec skips any row whose type is
			    		// not a sender com spec.
			    		selectIds = accessor.createPreparedStatement("AbstractSenderComSpec_selectIds",accessor.createSelectIds("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
		}
		// A null attribute list makes each new instance be built with the two-argument (TresosDB,
		// long) constructor.
		return dbClassLoadAbstractSenderComSpec(tresosDB, selectIds, null, recurse);
	}

/**
	 * Loads the instance with the given id from the database.
	 * @param tresosDB The TresosDB instance to which the instances should be added.
	 * @param recurse If true, all referenced instances will also be loaded.
	 */
	public static ISenderComSpec dbClassLoadAbstractSenderComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Unlike the overload above, this statement is created on every call instead of being
			// looked up first; its only parameter is the row id.
			PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSenderComSpec_selectClassById",
		          accessor.createSelectRowById("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));

			try
			{
			  selectClassById.setLong(1, id);
			}
			catch(SQLException e)
			{
		// A binding failure is queued rather than thrown, and null is returned just as for an
		// unknown id, so null alone does not tell the two cases apart.
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return null;
			}

			LinkedHashSet<ISenderComSpec> loadedClasses = dbClassLoadAbstractSenderComSpec(tresosDB,
		            selectClassById, null, recurse);
			// Returns the first loaded instance, or null when no row matched or the row's type is
			// not a sender com spec.
			return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(TresosDB tresosDB,
	            PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same load without collecting owner ids.
		return dbClassLoadAbstractSenderComSpec(tresosDB, statement, attributes, recurse, null);
	}	
	
	public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(TresosDB tresosDB,
	            PreparedStatement statement, List<String> attributes, boolean recurse, 
	            List<Pair<Long, ISenderComSpec>> referingIds) {
		// Insertion order follows the result rows; instances come from the cache, so a repeated id
		// yields the same object and is stored once.
		LinkedHashSet<ISenderComSpec> classes = new LinkedHashSet<ISenderComSpec>();
		try
		{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Serializes use of the statement and its result set with every other loader that locks
		// the same accessor.
		synchronized(accessor)
		{
			ResultSet result = null;
			try
			{
			result = accessor.executeQuery(statement);
			}
			catch(TresosDBException e)
			{
		// A failed query queues the error and returns the still empty set instead of throwing.
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
			}
			if(result == null)
					return classes;

		    // When owner ids are wanted, the query must put the owning entity's id in its last
		    // column. For a result with ID, type, two attributes and the owner id, columns is 5
		    // and getLong(5) reads the owner; -1 means no owner column is read.
		    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; // the referring id is in the last column
		    
			while (result.next())
			{
	            // Null means the row's type is not a sender com spec or reading the row failed;
	            // such rows are skipped and add no owner pair.
	            ISenderComSpec o = dbClassLoadCreateClassAbstractSenderComSpec(tresosDB, result, attributes);
	            if(o == null)
	            	continue;
	            classes.add(o);
	            if(referingIds != null)
	            	referingIds.add(new Pair<Long,ISenderComSpec>(new Long(result.getLong(columns)), o));
	        }
			// The result set is closed while the lock is still held, before any referenced loading
			// starts.
			result.close();
		}
	    // Referenced loading runs after the accessor lock is released; each dbLoad* method takes
	    // the lock again by itself.
	    if(recurse)
	    	for (ISenderComSpec o : classes)
	    	  ((IPersistentEntity)o).dbLoadReferenced();

		return classes;
		}
		catch(SQLException e)
		{
		// An SQL error while reading rows queues the error and returns the instances collected so
		// far, so the set may be partial.
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

/**
	 * Returns the cached instance for the given ResultSet row, or creates it.
	 */
	private static ISenderComSpec dbClassLoadCreateClassAbstractSenderComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {	        
		try {
            // Every query passed to this loader must return the id in column 1 and the type
            // discriminator in column 2.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            
            
            // The factory maps the discriminator string to an implementation class; unknown
            // strings give null.
            @SuppressWarnings("rawtypes")
            Class type = (Class)tresosDB.getFactory().getClass(discriminator);
            
            // Unknown discriminators and rows of other port com spec kinds yield null, which the
            // caller skips.
            if(type == null || !ISenderComSpec.class.isAssignableFrom(type))
            	return null;
                
            // The cache key is the base class AbstractPPortComSpec plus the id, so a row maps to
            // one object whichever loader reaches it. A cached object is returned as it is,
            // without re-reading this row's attribute columns.
            ISenderComSpec o = (ISenderComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
            if(o == null)
            {
                @SuppressWarnings("rawtypes")
                Constructor c;
				try {
					// Without an attribute list the (TresosDB, long) constructor is used. With
					// one, the (TresosDB, long, ResultSet, List) constructor gets the current row
					// so it can read those columns. getConstructor finds only public constructors
					// with exactly these parameter types.
					if(attributes == null)
					{
	                	c = type.getConstructor(new Class[] { TresosDB.class, long.class });
	                    o = (ISenderComSpec)c.newInstance(new Object[] { tresosDB, new Long(id) });
					}
					else
					{
	                	c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
	                    o = (ISenderComSpec)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
	                // Registering right after construction lets later rows and later loads for the
	                // same id reuse this object.
	                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
            		// Any reflection failure, including an exception thrown inside the
            		// constructor, becomes an unchecked IllegalStateException instead of a queued
            		// error.
            		throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
            }
            return o;
        }
        catch(SQLException e) 
        {
		// SQL read errors are queued and the row is skipped by returning null.
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


		@Override
		public void dbLoadReferenced() throws TresosDBException
	{
				// Each dbLoad* method of this class fills its association for every owner found
				// and marks its slot in the cache, so after the first instance the rest return at
				// once. False means the loaded entities' own references are not loaded
				// recursively.
				dbLoadAbstractProvidedPortPrototype(false);
			  
				dbLoadDataElement(false);
			  
		dbLoadTransmissionAcknowledge(false);
		dbLoadNetworkRepresentation(false);
		dbLoadCompositeNetworkRepresentation(false);
		dbLoadTransmissionProps(false);
  	}
	

		
		@Override
		public void dbDelete() throws TresosDBException 
		{
	// An entity without a row has nothing to delete.
	if (!dbIsPersistent())
		return;
	
			// Associations are cleared before the row goes away: owned children first, then the
			// data element link, then the parent link, which comes last because unsetting it may
			// already delete this entity.
			unsetAllTransmissionAcknowledge();
		
			unsetAllNetworkRepresentation();
		
			unsetAllCompositeNetworkRepresentation();
		
			unsetAllTransmissionProps();
		
			unsetAllDataElement();
		
			unsetAllAbstractProvidedPortPrototype();
		
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent())
		return;
	// Custom attribute data is removed before this entity's own row.
	dbDeleteCustomAttributes();
			
DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
// If a caller already opened a transaction, this delete joins it and leaves commit and rollback to
// that caller; otherwise it opens and commits its own.
boolean hasTransaction = accessor.hasTransaction();
try
{
if (!hasTransaction) accessor.beginTransaction();
try
{
PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSenderComSpec_removeSingleAttributes");
		    			                          if (null == removeSingleAttributes)
				      removeSingleAttributes = accessor.createPreparedStatement("AbstractSenderComSpec_removeSingleAttributes", accessor.deleteRowById("SWC2_PPortComSpec", "ID"));


// Binds this row's id; the statement deletes only this entity's row from SWC2_PPortComSpec.
removeSingleAttributes.setLong(1, m_dbId);

accessor.executeUpdate(removeSingleAttributes);
}
catch(TresosDBException e)
{
// An update failure is queued, and the commit below still runs.
m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
}
if (!hasTransaction) accessor.commitTransaction();
}
catch(SQLException e)
{
m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
}
			finally
			{
				// An own transaction is still open here only when an SQLException skipped the
				// commit, and in that case the work is rolled back.
				if (!hasTransaction && accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
			// Cache removal and the reset of the handle and id happen even if the delete failed,
			// so the object is detached in memory either way.
			accessor.getPersistentEntityCache().removeEntity(this);
		
			m_tresosDB = null;
			m_dbId = -1;
		}
		
		@Override
		public ITresosDBFactory dbGetFactory()
		{
			// Every instance reports the same shared factory instance.
			return TresosDBFactory.getInstance();
		}
		

		/**
		 * A plain reference, not ownership: it is stored as SenderComSpec_DataElement_ID in this
		 * entity's own row, and the target must already be persistent when it is written.
		 */
		private IAutosarDataPrototype m_dataElement = null;
		
		

		/**
		 * Owned child. The link is stored in the child's row as
		 * TransmissionAcknowledgementRequest_SenderComSpec_ID, so this field is assigned only by
		 * nonRecursiveSetTransmissionAcknowledge and dbLoadTransmissionAcknowledge.
		 */
		private ITransmissionAcknowledgementRequest m_transmissionAcknowledge = null;
		
		/**
		 * Owned child, linked through SwDataDefProps_SenderComSpec_ID in the CMN2_SwDataDefProps
		 * table.
		 */
		private ISwDataDefProps m_networkRepresentation = null;

		/**
		 * Null until dbLoadCompositeNetworkRepresentation first runs. That method leaves it
		 * non-null on every path, which add, remove and the getters rely on.
		 */
		private LinkedHashSet<ICompositeNetworkRepresentation> m_compositeNetworkRepresentations = null;

		/**
		 * Owned child, linked through TransmissionComSpecProps_SenderComSpec_ID in the
		 * SWC2_TransmissionComSpecProps table.
		 */
		private ITransmissionComSpecProps m_transmissionProps = null;
		

	
		
/**
 * Each attribute setter persists at once through dbSave. Passing null has the same effect as
 * setHandleOutOfRangeInvalid.
 */
@Override
public synchronized void setHandleOutOfRange(HandleOutOfRangeEnum handleOutOfRange) throws TresosDBException
{
	m_handleOutOfRange = handleOutOfRange;
	dbSave();
}

	
		
@Override
public synchronized HandleOutOfRangeEnum getHandleOutOfRange() 
{	
	return m_handleOutOfRange;
}

	
		
/**
 * The getValid accessors throw instead of returning an unset value; here an unset value means a
 * null enum.
 */
@Override
public synchronized HandleOutOfRangeEnum getValidHandleOutOfRange() throws TresosDBException
{
	if (!isHandleOutOfRangeValid())
		throw newInvalidQueryException("HandleOutOfRange");
	return getHandleOutOfRange();
}

	
		
@Override
public synchronized boolean isHandleOutOfRangeValid()
{
	return m_handleOutOfRange != null;
}

	
		
/**
 * Constant: the attribute may be left unset.
 */
@Override
public synchronized boolean isHandleOutOfRangeOptional()
{
	return true;
}

	
		
@Override
public synchronized void setHandleOutOfRangeInvalid() throws TresosDBException
{
	m_handleOutOfRange = null;
	dbSave();
}

	

		
/**
 * Stores the value and sets bit 1 before saving, so the saved state already counts the attribute
 * as valid.
 */
@Override
public synchronized void setUsesEndToEndProtection(boolean usesEndToEndProtection) throws TresosDBException
{
		m_usesEndToEndProtection = usesEndToEndProtection;
	m_validMask |= 1L;

	dbSave();
}

		
@Override
public synchronized boolean getUsesEndToEndProtection() 
{
	return m_usesEndToEndProtection;
}

	
		
@Override
public synchronized boolean getValidUsesEndToEndProtection() throws TresosDBException
{
	if (!isUsesEndToEndProtectionValid())
		throw newInvalidQueryException("UsesEndToEndProtection");
	return getUsesEndToEndProtection();
}

	
		
@Override
public synchronized boolean isUsesEndToEndProtectionValid()
{
    // Tests bit 1 only. With mask 2, where only the period is set, this returns false.
    return (m_validMask & (1L)) == (1L);
}

	
		
@Override
public synchronized boolean isUsesEndToEndProtectionOptional()
{
	return true;
}

	
		
@Override
public synchronized void setUsesEndToEndProtectionInvalid() throws TresosDBException
{
	// Clears bit 1 and keeps every other bit. The boolean keeps its last value, but
	// getValidUsesEndToEndProtection now throws.
	m_validMask &= ~(1L);
	dbSave();
}

	

		
@Override
public synchronized void setDataUpdatePeriod(double dataUpdatePeriod) throws TresosDBException
{
		m_dataUpdatePeriod = dataUpdatePeriod;
	// Bit 2 marks the period as set; for example, mask 1 becomes 3.
	m_validMask |= 2L;

	dbSave();
}

		
@Override
public synchronized double getDataUpdatePeriod() 
{
	return m_dataUpdatePeriod;
}

	
		
@Override
public synchronized double getValidDataUpdatePeriod() throws TresosDBException
{
	if (!isDataUpdatePeriodValid())
		throw newInvalidQueryException("DataUpdatePeriod");
	return getDataUpdatePeriod();
}

	
		
@Override
public synchronized boolean isDataUpdatePeriodValid()
{
    // Tests bit 2: mask 1 gives false, and mask 3 gives true.
    return (m_validMask & (2L)) == (2L);
}

	
		
@Override
public synchronized boolean isDataUpdatePeriodOptional()
{
	return true;
}

	
		
@Override
public synchronized void setDataUpdatePeriodInvalid() throws TresosDBException
{
	// Clears only bit 2 and leaves the end-to-end bit as it was.
	m_validMask &= ~(2L);
	dbSave();
}

	

		
		/**
 * Sets the association 'dataElement' to the given instance.
 * @param dataElement the instance to which to set this association
 */
protected void setDataElement_(IAutosarDataPrototype dataElement)
{
	// Protected wrapper that goes through the full public setter, including the database check and
	// the column writes.
	setDataElement(dataElement);
}
	
	
	
	protected AbstractAutosarDataPrototype getDataElement_()
	{
		// Loads the reference and drops it if its target was deleted, then casts it. The cast
		// fails for any implementation that does not extend AbstractAutosarDataPrototype.
		dbLoadDataElement(false);
		checkDataElement();
		return (AbstractAutosarDataPrototype)m_dataElement;
	}
				
		
	
				 
	/**
	 * Sets the association 'dataElement'
	 */
@Override
public void setDataElement(IAutosarDataPrototype dataElement) throws TresosDBException
{
	// Loading first makes the comparison below use the stored reference rather than a field that
	// has not been filled yet.
	dbLoadDataElement(false);
				// Setting the same instance again writes nothing.
				if(m_dataElement == dataElement)
            	return;
				// Validation runs before any change, so a rejected value leaves the old link
				// intact.
				checkSetDataElement(dataElement);
				if(m_dataElement != null)
				{
		// The old column value is cleared and the written flag reset before the new target is
		// stored.
		dbUnsetDataElement(m_dataElement);
				}
        		m_dataElement = dataElement;
				// A null value ends here, with the column left NULL. A non-null target is written
				// next, which throws if that target has no row.
				if(m_dataElement != null)
				{
		dbSetDataElement(m_dataElement);
				}
			}
	
		/**
	 * @param dataElement The IAutosarDataPrototype instance
	 * This is the place to add checks before setting a new referenced instance.
	 */

	private void checkSetDataElement(IAutosarDataPrototype dataElement) throws TresosDBException {
		// Null is accepted, since it only clears the link.
		if(dataElement == null)
			return;
		// Rejected only when both sides belong to a TresosDB and the two differ; if either side is
		// detached, the check passes.
		if(dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}
		
		
	/**
	 * Unsets the dataElement reference
	 */
	protected void unsetAllDataElement() throws TresosDBException
	{
		// For a persistent entity this also nulls the column in its row.
		setDataElement(null);
	}
	
				
			
		
@Override
public IAutosarDataPrototype getDataElement() throws TresosDBException
{
	dbLoadDataElement(false);
	        // A target deleted since it was loaded is dropped here, so this getter can write to
	        // the database.
	        checkDataElement();
	return m_dataElement;
}

	
		
@Override
public IAutosarDataPrototype getValidDataElement() throws TresosDBException
{
	// Validity comes from isDataElementValid, which loads and prunes a deleted target first, so a
	// stale reference counts as unset.
	if (!isDataElementValid())
		throw newInvalidQueryException("DataElement");
	return getDataElement();
}

	
		
@Override
public boolean isDataElementValid() throws TresosDBException
{
	dbLoadDataElement(false);
        checkDataElement();
	return m_dataElement != null;
}

	
		
@Override
public boolean isDataElementOptional()
{
	return true;
}

	
			// Drops the reference if the referenced entity is no longer persistent
			private void checkDataElement() throws TresosDBException
		{
			// Only a persistent owner prunes. setDataElement(null) then clears both the column and
			// the field.
			if(dbIsPersistent() && m_dataElement != null && !m_dataElement.dbIsPersistent())
			{
				setDataElement(null);
			}
		}
		
		
	/**
	 * Associates the given entity to this one.
	 * @param dataElement the entity to associate
	 * @throws TresosDBException if the entity is not persistent
	 */
	private void dbSetDataElement(IAutosarDataPrototype dataElement) throws TresosDBException
	{
		// An ordinary set uses DB_SAVE_BOTH; dbSaveDataElement passes its caller's mode instead.
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
	
		
	/**
	 * True while the SenderComSpec_DataElement_ID column holds the id of m_dataElement. It stops
	 * dbSaveDataElement from repeating the write; loading sets it and dbUnsetDataElement resets
	 * it.
	 */
	private boolean m_dbIsSetDataElement = false;
	
	/**
	 * Writes the reference to the given entity into this entity's database row.
	 * @param dataElement the entity to associate
	 * @param ref the persistence mode  
	 * @throws TresosDBException if the entity is not persistent
	 */
	private void dbSetDataElement(IAutosarDataPrototype dataElement, int ref) throws TresosDBException
	{
		// A transient owner writes nothing here; the link is written by dbSaveDataElement once
		// this entity has a row.
		if(dbIsPersistent())
		{
		  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		  synchronized(accessor) 
		  {
				
				// A referenced entity is never saved on the owner's behalf, unlike owned children,
				// so it must already have a row.
				if (!dataElement.dbIsPersistent())
		throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractSenderComSpec", "dataElement", getNearestIdentifiableAsPath(), IAutosarDataPrototype.class.getSimpleName()));				
				// The column already holds this reference, so the write is skipped.
				if (m_dbIsSetDataElement)
					return;
				long otherId = dataElement.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetDataElement");
				try
				{
					if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetDataElement", accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[] { "SenderComSpec_DataElement_ID" }));				
					// The new value is bound first and the owner's row id second. For target id 42
					// and owner id 7, the update sets SenderComSpec_DataElement_ID to 42 in row 7.
					query.setLong(1, otherId);
		                   						query.setLong(2, m_dbId);
		                   						dbExecuteUpdate(query);				
					// Set only after a successful update. On failure the error is queued and the
					// flag stays false, so a later save tries again.
					m_dbIsSetDataElement = true;
				}
				catch(SQLException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			    
		  }
		}
	}


	/**
	 * Clears the stored reference to the given entity in the database.
	 * @param dataElement the entity to unset the association for
	 */
	private void dbUnsetDataElement(IAutosarDataPrototype dataElement)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
				
		// Nothing was written for this reference, so there is nothing to clear.
		if(m_dbIsSetDataElement)
		{
			PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetDataElement");
			try
			{
				if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetDataElement", accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[] { "SenderComSpec_DataElement_ID" }));				
				// Writes SQL NULL, typed as INTEGER, into the reference column of this row.
				query.setNull(1, java.sql.Types.INTEGER);
		                   						query.setLong(2, m_dbId);
		                   						dbExecuteUpdate(query);	
			}
			catch(SQLException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch(TresosDBException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}	
		}
			    
			}
		}
		// Reset even when this entity is transient or the update failed, so the next set writes
		// the column afresh.
		m_dbIsSetDataElement = false;
	}

	
	
	/**
	 * Loads the referenced data elements and assigns them to their sender com specs in the cache.
	 * @param recurse defines whether entities should be recursively loaded
	 */
	protected void dbLoadDataElement(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) 
			{
				// Slot 0 is shared by every instance of dbGetType(). Once one instance has loaded,
				// the others already hold their references and return here; recurse set to true
				// forces a new query.
				if(!recurse && cache.isLoaded(dbGetType(), 0))
					return;
		// These prototype columns are read in the same join, so each prototype is built with its
		// attributes.
		List<String> dbLoadAttributesDataElement = java.util.Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadDataElement");
				try
				{
		// Joins prototype rows to port com spec rows through SenderComSpec_DataElement_ID, which
		// yields each referenced prototype together with its owner's id.
		if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbLoadDataElement", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_PPortComSpec", "ID", "SenderComSpec_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));	
				List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
				// Fills referencedIds with one (owner id, prototype) pair per result row.
				AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);				
				// Cleared first so that this instance ends with null when no row names it as
				// owner. Only this instance is cleared; the others keep their values unless a pair
				// reassigns them.
				m_dataElement = null;
		            		// Limits the fallback below to one full load of all sender com specs
		            		// per call. For pairs with owners 7 and 9 where only 7 is cached, the
		            		// lookup for 9 triggers the full load and then finds 9.
		            		boolean isDbClassLoadAbstractSenderComSpec = false;
		            		for(Pair<Long, IAutosarDataPrototype> referencedId : referencedIds)
		            		{
		            			long id = referencedId.getFirst().longValue();
		            			ISenderComSpec other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadAbstractSenderComSpec)
				{
							dbClassLoadAbstractSenderComSpec(m_tresosDB, false);
							isDbClassLoadAbstractSenderComSpec = true;
							other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						}
			    
		            			// instanceof skips owners that are still missing and other
		            			// implementations. The written flag is set because the column
		            			// already holds this id.
		            			if(other instanceof AbstractSenderComSpec)
		            			{
								((AbstractSenderComSpec)other).m_dataElement = referencedId.getLast();
		                   		((AbstractSenderComSpec)other).m_dbIsSetDataElement = true;
		            			}
		            		}
		        
				// The slot is marked only after distribution succeeds; a queued failure leaves it
				// unmarked, so the next call queries again.
				cache.setLoaded(dbGetType(), 0);
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}


		/**
		 * Writes the dataElement reference to the database.
		 * @param ref the persistence mode
		 * @throws TresosDBException if the referenced entity is not persistent
	 */
		protected void dbSaveDataElement(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_dataElement != null)
		{
			dbSetDataElement(m_dataElement, ref);	
		}
	}
	
	


		/**
		 * Sets the association 'transmissionAcknowledge' to the given instance.
		 * @param transmissionAcknowledge the instance to which to set this association
		 */
		protected void setTransmissionAcknowledge_(ITransmissionAcknowledgementRequest transmissionAcknowledge)
		{
			// Protected wrapper over the public setter.
			setTransmissionAcknowledge(transmissionAcknowledge);
		}
		
		
		
		protected TransmissionAcknowledgementRequest getTransmissionAcknowledge_()
		{
			// Loads before casting; the cast assumes the TransmissionAcknowledgementRequest
			// implementation.
			dbLoadTransmissionAcknowledge(false);
			return (TransmissionAcknowledgementRequest)m_transmissionAcknowledge;
		}
		
			
	
		/**
		 * Sets the association 'transmissionAcknowledge' by updating the child's parent link
		 */
		@Override
		public void setTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException
		{
			// Loading first lets the equality check see the stored child.
			dbLoadTransmissionAcknowledge(false);
			// Equal values return here, including null when no child is set, so the null branch
			// below always has a current child to detach.
			if(m_transmissionAcknowledge == transmissionAcknowledge)
            	return;
			checkSetTransmissionAcknowledge(transmissionAcknowledge);
			// The link is changed from the child's side: the current child is told to drop its
			// owner, or the new child is told to take this one. This method does not assign
			// m_transmissionAcknowledge itself.
			if(transmissionAcknowledge == null)
				((TransmissionAcknowledgementRequest)m_transmissionAcknowledge).nonRecursiveSetSenderComSpec(null);
			else
				((TransmissionAcknowledgementRequest)transmissionAcknowledge).nonRecursiveSetSenderComSpec(this);
		}
		
		/**
		 * Non recursive setter of the association 'transmissionAcknowledge'
		 */
		public void nonRecursiveSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException
		{
			dbLoadTransmissionAcknowledge(false);
			if(m_transmissionAcknowledge == transmissionAcknowledge)
            	return;
            // Setting null writes nothing from this side, because the link is stored in the
            // child's row.
            m_transmissionAcknowledge = transmissionAcknowledge;
			if(m_transmissionAcknowledge != null)
			{
            	// Saves the child if needed, then writes this owner's id into the child's row.
            	dbSetTransmissionAcknowledge(m_transmissionAcknowledge);
			}
		}
		
		
			
	/**
	 * @param transmissionAcknowledge The ITransmissionAcknowledgementRequest instance
	 * This is the place to add checks before setting a new child instance.
	 *
	 */
	private void checkSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException {
		if(transmissionAcknowledge == null)
			return;
		// Reads the child's current parent for the root check below.
		IClassEntity parent = ((IClassEntity)transmissionAcknowledge).modelGetParent();
		// A child attached to a TresosDB but without a parent is a root entity and is rejected.
		// Detached children, and children that already have a parent, pass.
		if(transmissionAcknowledge.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		// Same cross-database rule as for the data element.
		if(dbGetTresosDB() != null && transmissionAcknowledge.dbGetTresosDB() != null && dbGetTresosDB() != transmissionAcknowledge.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}
			
	
	/**
	 * Unsets the associated object
	 */
	protected void unsetAllTransmissionAcknowledge() throws TresosDBException
	{
		// Detaches the current child through its own side; this does nothing when no child is set.
		setTransmissionAcknowledge(null);
	}
		


	@Override
	public ITransmissionAcknowledgementRequest getTransmissionAcknowledge() throws TresosDBException
	{
		dbLoadTransmissionAcknowledge(false);
	
		return m_transmissionAcknowledge;
	}
	
			
			
		
			/**
	 * Returns the attribute, or throws if it is not valid.
	 */
	@Override
	public ITransmissionAcknowledgementRequest getValidTransmissionAcknowledge() throws TresosDBException
	{
		// Throws when no child is set after loading.
		if (!isTransmissionAcknowledgeValid())
			throw newInvalidQueryException("TransmissionAcknowledge");
		return getTransmissionAcknowledge();
	}

		
	
				
			
			/**
	 * Returns true if accessing the attribute is valid.
	 */
	@Override
	public boolean isTransmissionAcknowledgeValid() throws TresosDBException
	{
		// Loads first, so an unloaded association is never reported as invalid by mistake.
		dbLoadTransmissionAcknowledge(false);
		return m_transmissionAcknowledge != null;
	}
		
	
				
		
			/**
	 * Returns true if the attribute is optional.
	 */
	@Override
	public boolean isTransmissionAcknowledgeOptional()
	{
			return true;
			
	}
		
	
		
		private void dbSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException
	{
		// An ordinary set uses DB_SAVE_BOTH.
		dbSetTransmissionAcknowledge(transmissionAcknowledge, DB_SAVE_BOTH);
	}
		
		private void dbSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
		
		
				// A child without a row is saved first, with the same mode, so it gets an id to
				// link. An already persistent child is saved again only in DB_SAVE_ASSOCIATIONS
				// mode.
				if(!transmissionAcknowledge.dbIsPersistent()){
					((IPersistentEntity)transmissionAcknowledge).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)transmissionAcknowledge).dbSave(m_tresosDB, ref);

				// Read after the possible save above, so it is the child's real id.
				long otherId = transmissionAcknowledge.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetTransmissionAcknowledge");
				try
				{
					if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetTransmissionAcknowledge", accessor.createUpdateRow("SWC2_TransmissionAcknowledgementRequest", "ID", null, new String[] { "TransmissionAcknowledgementRequest_SenderComSpec_ID" }));
		                   						
		                   						// The owner id is bound as the new column value and
		                   						// the child id as the row key: for owner 7 and child
		                   						// 12, row 12 gets
		                   						// TransmissionAcknowledgementRequest_SenderComSpec_ID
		                   						// 7. Single children have no written flag, so every
		                   						// call repeats this update.
		                   						query.setLong(1, m_dbId);
					query.setLong(2, otherId);
		                   						dbExecuteUpdate(query);
			    
				}
				catch(SQLException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	
	protected void dbLoadTransmissionAcknowledge(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) 
			{
				// Slot 1 serves this association for every instance of the type.
				if(!recurse && cache.isLoaded(dbGetType(), 1))
					return;
	
			
	
		List<String> dbLoadAttributesTransmissionAcknowledge = java.util.Arrays.asList("timeout");
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadTransmissionAcknowledge");
				try
				{
		// Selects request rows with their timeout column through the owner column
		// TransmissionAcknowledgementRequest_SenderComSpec_ID, which comes back as each pair's
		// owner id.
		if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbLoadTransmissionAcknowledge", accessor.createSelectRow("SWC2_TransmissionAcknowledgementRequest", "ID", null, "TransmissionAcknowledgementRequest_SenderComSpec_ID", dbLoadAttributesTransmissionAcknowledge.toArray(new String[dbLoadAttributesTransmissionAcknowledge.size()])));
		            		List<Pair<Long, ITransmissionAcknowledgementRequest>> referencedIds = new ArrayList<Pair<Long, ITransmissionAcknowledgementRequest>>();

					            		TransmissionAcknowledgementRequest.dbClassLoadTransmissionAcknowledgementRequest(m_tresosDB, query, dbLoadAttributesTransmissionAcknowledge, recurse, referencedIds);
					
					// Cleared so that this instance has no child when the result names it nowhere.
					m_transmissionAcknowledge = null;
		            		long id;
		            		// Same once-per-call fallback load as for the data element.
		            		boolean isDbClassLoadAbstractSenderComSpec = false;
		            		for(Pair<Long, ITransmissionAcknowledgementRequest> referencedId : referencedIds)
		            		{
		            			id = referencedId.getFirst().longValue();
		            			ISenderComSpec other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadAbstractSenderComSpec)
				{
							dbClassLoadAbstractSenderComSpec(m_tresosDB, false);
							isDbClassLoadAbstractSenderComSpec = true;
							other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						}
                     	
		            			// Only the field is set; no write is needed because the link was
		            			// read from the database.
		            			if(other instanceof AbstractSenderComSpec)
		            				((AbstractSenderComSpec)other).m_transmissionAcknowledge = referencedId.getLast();
						
		            		}
				
					// Marked after distribution, so other instances return early from now on.
					cache.setLoaded(dbGetType(), 1);
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	/**
	 * Writes the associated object and its reference to the database
	 * @param ref the persistence mode
	 * @throws TresosDBException
	 */
	protected void dbSaveTransmissionAcknowledge(int ref) throws TresosDBException
	{
		// Writes nothing when this entity is transient or no child is set; otherwise it saves the
		// child as the mode requires and rewrites its link.
		if(dbIsPersistent() && m_transmissionAcknowledge != null)
		{
			dbSetTransmissionAcknowledge(m_transmissionAcknowledge, ref);
		}
	}
		


		/**
		 * Sets the association 'networkRepresentation' to the given instance.
		 * @param networkRepresentation the instance to which to set this association
		 */
		protected void setNetworkRepresentation_(ISwDataDefProps networkRepresentation)
		{
			// Protected wrapper over the public setter.
			setNetworkRepresentation(networkRepresentation);
		}
		
		
		
		protected SwDataDefProps getNetworkRepresentation_()
		{
			// Loads before casting; the cast assumes the SwDataDefProps implementation.
			dbLoadNetworkRepresentation(false);
			return (SwDataDefProps)m_networkRepresentation;
		}
		
			
	
		/**
		 * Sets the association 'networkRepresentation' by updating the child's parent link
		 */
		@Override
		public void setNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException
		{
			dbLoadNetworkRepresentation(false);
			// Equal values, null included, return early, so the null branch below always has a
			// current child.
			if(m_networkRepresentation == networkRepresentation)
            	return;
			checkSetNetworkRepresentation(networkRepresentation);
			// As with the acknowledgement, the link changes from the child's side through
			// nonRecursiveSetSenderComSpec.
			if(networkRepresentation == null)
				((SwDataDefProps)m_networkRepresentation).nonRecursiveSetSenderComSpec(null);
			else
				((SwDataDefProps)networkRepresentation).nonRecursiveSetSenderComSpec(this);
		}
		
		/**
		 * Non recursive setter of the association 'networkRepresentation'
		 */
		public void nonRecursiveSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException
		{
			dbLoadNetworkRepresentation(false);
			if(m_networkRepresentation == networkRepresentation)
            	return;
            // Setting null writes nothing here, since the link sits in the child's row.
            m_networkRepresentation = networkRepresentation;
			if(m_networkRepresentation != null)
			{
            	dbSetNetworkRepresentation(m_networkRepresentation);
			}
		}
		
		
			
	/**
	 * @param networkRepresentation The ISwDataDefProps instance
	 * This is the place to add checks before setting a new child instance.
	 *
	 */
	private void checkSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
		if(networkRepresentation == null)
			return;
		// Same root-entity and cross-database checks as for the other children.
		IClassEntity parent = ((IClassEntity)networkRepresentation).modelGetParent();
		if(networkRepresentation.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		if(dbGetTresosDB() != null && networkRepresentation.dbGetTresosDB() != null && dbGetTresosDB() != networkRepresentation.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}
			
	
	/**
	 * Unsets the associated object
	 */
	protected void unsetAllNetworkRepresentation() throws TresosDBException
	{
		setNetworkRepresentation(null);
	}
		


	@Override
	public ISwDataDefProps getNetworkRepresentation() throws TresosDBException
	{
		dbLoadNetworkRepresentation(false);
	
		return m_networkRepresentation;
	}
	
			
			
		
			/**
	 * Returns the attribute, or throws if it is not valid.
	 */
	@Override
	public ISwDataDefProps getValidNetworkRepresentation() throws TresosDBException
	{
		if (!isNetworkRepresentationValid())
			throw newInvalidQueryException("NetworkRepresentation");
		return getNetworkRepresentation();
	}

		
	
				
			
			/**
	 * Returns true if accessing the attribute is valid.
	 */
	@Override
	public boolean isNetworkRepresentationValid() throws TresosDBException
	{
		dbLoadNetworkRepresentation(false);
		return m_networkRepresentation != null;
	}
		
	
				
		
			/**
	 * Returns true if the attribute is optional.
	 */
	@Override
	public boolean isNetworkRepresentationOptional()
	{
			return true;
			
	}
		
	
		
		private void dbSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException
	{
		// An ordinary set uses DB_SAVE_BOTH.
		dbSetNetworkRepresentation(networkRepresentation, DB_SAVE_BOTH);
	}
		
		private void dbSetNetworkRepresentation(ISwDataDefProps networkRepresentation, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
		
		
				// A child without a row is saved first so it has an id; a persistent one is saved
				// again only in DB_SAVE_ASSOCIATIONS mode.
				if(!networkRepresentation.dbIsPersistent()){
					((IPersistentEntity)networkRepresentation).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)networkRepresentation).dbSave(m_tresosDB, ref);

				long otherId = networkRepresentation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetNetworkRepresentation");
				try
				{
					if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetNetworkRepresentation", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_SenderComSpec_ID" }));
		                   						
		                   						// The owner id is the column value and the child id
		                   						// is the key: for owner 7 and child 20, row 20 gets
		                   						// SwDataDefProps_SenderComSpec_ID 7.
		                   						query.setLong(1, m_dbId);
					query.setLong(2, otherId);
		                   						dbExecuteUpdate(query);
			    
				}
				catch(SQLException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	
	protected void dbLoadNetworkRepresentation(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) 
			{
				// Slot 2 serves this association for every instance of the type.
				if(!recurse && cache.isLoaded(dbGetType(), 2))
					return;
	
			
	
		// These data definition columns are read with each row, so the loaded props carry their
		// attributes.
		List<String> dbLoadAttributesNetworkRepresentation = java.util.Arrays.asList("additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod");
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadNetworkRepresentation");
				try
				{
		if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbLoadNetworkRepresentation", accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_SenderComSpec_ID", dbLoadAttributesNetworkRepresentation.toArray(new String[dbLoadAttributesNetworkRepresentation.size()])));
		            		List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();

					            		SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesNetworkRepresentation, recurse, referencedIds);
					
					// Cleared so that this instance ends with null when no row names it as owner.
					m_networkRepresentation = null;
		            		long id;
		            		boolean isDbClassLoadAbstractSenderComSpec = false;
		            		for(Pair<Long, ISwDataDefProps> referencedId : referencedIds)
		            		{
		            			id = referencedId.getFirst().longValue();
		            			ISenderComSpec other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadAbstractSenderComSpec)
				{
							dbClassLoadAbstractSenderComSpec(m_tresosDB, false);
							isDbClassLoadAbstractSenderComSpec = true;
							other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						}
                     	
		            			if(other instanceof AbstractSenderComSpec)
		            				((AbstractSenderComSpec)other).m_networkRepresentation = referencedId.getLast();
						
		            		}
				
					// Marked only when distribution finished without a queued error.
					cache.setLoaded(dbGetType(), 2);
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	/**
	 * Writes the associated object and its reference to the database
	 * @param ref the persistence mode
	 * @throws TresosDBException
	 */
	protected void dbSaveNetworkRepresentation(int ref) throws TresosDBException
	{
		// Writes nothing when this entity is transient or no child is set.
		if(dbIsPersistent() && m_networkRepresentation != null)
		{
			dbSetNetworkRepresentation(m_networkRepresentation, ref);
		}
	}
		


		/**
		 * Replaces the contents of the association 'compositeNetworkRepresentations' with the given set.
		 * @param compositeNetworkRepresentations the entities to which to set this association
		 */
		protected void setCompositeNetworkRepresentations_(Set<ICompositeNetworkRepresentation> compositeNetworkRepresentations)
		{
						
			// The returned view is unmodifiable but reflects the live set, which removal changes.
			Set<? extends ICompositeNetworkRepresentation> entities = getCompositeNetworkRepresentations();
			if(entities != null)
			{
			  // Iterates over a copy, because each removal changes the set the view is backed by.
			  for (ICompositeNetworkRepresentation entity : new ArrayList<ICompositeNetworkRepresentation>(entities)) {
				removeCompositeNetworkRepresentation(entity);
				}
			}
		  	// A null argument simply leaves the association empty.
		  	if(compositeNetworkRepresentations != null)
			{
			  for (ICompositeNetworkRepresentation entity : compositeNetworkRepresentations) {
				addCompositeNetworkRepresentation(entity);
				}
			}
	}
		
		
		
		@SuppressWarnings("unchecked")
		protected LinkedHashSet<CompositeNetworkRepresentation> getCompositeNetworkRepresentations_()
		{
			dbLoadCompositeNetworkRepresentation(false);
			Object result = m_compositeNetworkRepresentations;
			// Unchecked cast of the live set by erasure; iterating it fails if an element is some
			// other ICompositeNetworkRepresentation implementation.
			return (LinkedHashSet<CompositeNetworkRepresentation>)result;
		}
		
			
	/**
	 * Adds the given entity to this association
	 */
	@Override
	public void addCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{
		// Null is rejected here, unlike the single-valued setters.
		Assert.assertNotNull("compositeNetworkRepresentation", compositeNetworkRepresentation);
		// Loading also guarantees the set is non-null before contains runs.
		dbLoadCompositeNetworkRepresentation(false);
		// An element already present is ignored, so adding twice causes no second write.
		if(m_compositeNetworkRepresentations.contains(compositeNetworkRepresentation))
		{
			return;
		}
		// The set is not changed here directly; the child is told to take this owner through its
		// nonRecursiveSetSenderComSpec.
		checkAddCompositeNetworkRepresentation(compositeNetworkRepresentation);
			((CompositeNetworkRepresentation)compositeNetworkRepresentation).nonRecursiveSetSenderComSpec(this);
	}
	
	
		
	/**
	 * Non recursive add of the association 'compositeNetworkRepresentations'
	 */
	public void nonRecursiveAddCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{
		dbLoadCompositeNetworkRepresentation(false);
		// No membership check here: the set ignores a duplicate, and the tracking set below stops
		// a second column write for an already linked child.
		m_compositeNetworkRepresentations.add(compositeNetworkRepresentation);
		dbSetCompositeNetworkRepresentation(compositeNetworkRepresentation);
	}
		
	
	/**
	 * @param compositeNetworkRepresentation The ICompositeNetworkRepresentation instance
	 * This is the place to add checks before setting a new child instance.
	 *
	 */
	private void checkAddCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
		if(compositeNetworkRepresentation == null)
			return;
		// Same root-entity and cross-database checks as for the single children.
		IClassEntity parent = ((IClassEntity)compositeNetworkRepresentation).modelGetParent();
		if(compositeNetworkRepresentation.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		if(dbGetTresosDB() != null && compositeNetworkRepresentation.dbGetTresosDB() != null && dbGetTresosDB() != compositeNetworkRepresentation.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}
		
	/**
	 * Removes the given entity from this association
	 */
	@Override
	public void removeCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{
	  	Assert.assertNotNull("compositeNetworkRepresentation", compositeNetworkRepresentation);
	  	
	  	dbLoadCompositeNetworkRepresentation(false);
		if(m_compositeNetworkRepresentations.contains(compositeNetworkRepresentation))
		{
			// Removed from the set, then the child is told to drop its owner, then the column is
			// cleared; a child that is not a member is ignored.
			m_compositeNetworkRepresentations.remove(compositeNetworkRepresentation);	
	    		compositeNetworkRepresentation.setSenderComSpec(null);
			dbUnsetCompositeNetworkRepresentation(compositeNetworkRepresentation);
		}
	}
	
	/**
	 * Non recursive removal of the given entity from this association
	 */
	public void nonRecursiveRemoveCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{
	  	Assert.assertNotNull("compositeNetworkRepresentation", compositeNetworkRepresentation);
	  		
	  	dbLoadCompositeNetworkRepresentation(false);
		if(m_compositeNetworkRepresentations.contains(compositeNetworkRepresentation))
		{
			// Unlike the public remove, this leaves the child's own owner link alone and only
			// updates this side and the column.
			m_compositeNetworkRepresentations.remove(compositeNetworkRepresentation);	
			dbUnsetCompositeNetworkRepresentation(compositeNetworkRepresentation);
		}
	}

		/**
	 * Unsets all associated objects
	 */
	protected void unsetAllCompositeNetworkRepresentation() throws TresosDBException
	{
		// Loading guarantees the set exists, so the null check below never returns early once
		// loading has run.
		dbLoadCompositeNetworkRepresentation(false);	
		
		if (m_compositeNetworkRepresentations == null)
				return;
			// Iterates over a copy so the loop is unaffected if the set changes during the calls
			// on each child.
			for (ICompositeNetworkRepresentation compositeNetworkRepresentation : new ArrayList<ICompositeNetworkRepresentation>(m_compositeNetworkRepresentations)) {
			compositeNetworkRepresentation.setSenderComSpec(null);
			dbUnsetCompositeNetworkRepresentation(compositeNetworkRepresentation);
		}
			// Cleared after every child has been detached and its column nulled.
			m_compositeNetworkRepresentations.clear();
    
	}
		


	@Override
	public Set<? extends ICompositeNetworkRepresentation> getCompositeNetworkRepresentations() throws TresosDBException
	{
		dbLoadCompositeNetworkRepresentation(false);
		
		
		// Callers get a read-only live view; changes must go through add and remove so the columns
		// stay in step.
		return Collections.unmodifiableSet(m_compositeNetworkRepresentations);
	}
	
	
		/**
	 * Returns true if the attribute is optional.
	 */
	@Override
	public boolean isCompositeNetworkRepresentationOptional()
	{
			return true;
			
	}
		
	
		
		private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{
		// An ordinary add uses DB_SAVE_BOTH.
		dbSetCompositeNetworkRepresentation(compositeNetworkRepresentation, DB_SAVE_BOTH);
	}
		
		
	/**
	 * Children whose CompositeNetworkRepresentation_SenderComSpec_ID column currently holds this
	 * entity's id, so saves do not repeat the write. Membership uses the children's equals and
	 * hashCode.
	 */
	private HashSet<ICompositeNetworkRepresentation> m_dbIsSetCompositeNetworkRepresentations = new HashSet<ICompositeNetworkRepresentation>(4);
		
		private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
		
		
				// A child without a row is saved before the check below, so even a child already
				// tracked as linked is saved when it lacks a row.
				if(!compositeNetworkRepresentation.dbIsPersistent()){
					((IPersistentEntity)compositeNetworkRepresentation).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)compositeNetworkRepresentation).dbSave(m_tresosDB, ref);

		// Already linked, so the update is skipped.
		if(m_dbIsSetCompositeNetworkRepresentations.contains(compositeNetworkRepresentation))
		return;
				long otherId = compositeNetworkRepresentation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetCompositeNetworkRepresentation");
				try
				{
					if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetCompositeNetworkRepresentation", accessor.createUpdateRow("SWC2_CompositeNetworkRepresentation", "ID", null, new String[] { "CompositeNetworkRepresentation_SenderComSpec_ID" }));
		                   						
		                   						// For owner 7 and child 31, row 31 gets
		                   						// CompositeNetworkRepresentation_SenderComSpec_ID 7.
		                   						query.setLong(1, m_dbId);
					query.setLong(2, otherId);
		                   						dbExecuteUpdate(query);
			    
				// Tracked only after the update succeeds, so a failed write is retried on the next
				// save.
				m_dbIsSetCompositeNetworkRepresentations.add(compositeNetworkRepresentation);
				}
				catch(SQLException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	
	private void dbUnsetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation)
	{
		// Only a link written by this entity between two persistent rows is cleared in the
		// database.
		if(dbIsPersistent() && compositeNetworkRepresentation.dbIsPersistent() && m_dbIsSetCompositeNetworkRepresentations.contains(compositeNetworkRepresentation))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
		
		

				long otherId = compositeNetworkRepresentation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetCompositeNetworkRepresentation");
				try
				{
					if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetCompositeNetworkRepresentation", accessor.createUpdateRow("SWC2_CompositeNetworkRepresentation", "ID", null, new String[] { "CompositeNetworkRepresentation_SenderComSpec_ID" }));
		                   						
		                   						// Binds NULL as the column value and the child id as
		                   						// the row key.
		                   						query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
		                   						dbExecuteUpdate(query);
			    
				}
				catch(SQLException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Always dropped from tracking, whether or not a column was cleared.
		m_dbIsSetCompositeNetworkRepresentations.remove(compositeNetworkRepresentation);
	}
	
	
	
	protected void dbLoadCompositeNetworkRepresentation(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) 
			{
				// Slot 3 serves this set for every instance of the type.
				if(cache.isLoaded(dbGetType(), 3))
				{
				// Already loaded and no reload wanted: make sure this instance has a set, even an
				// empty one, and stop.
				if (!recurse)
				{
						
			if (m_compositeNetworkRepresentations == null)
					m_compositeNetworkRepresentations = new LinkedHashSet<ICompositeNetworkRepresentation>();
					
					return;
				}
				// A forced reload empties this instance's set first, so re-adding starts from
				// nothing.
				m_compositeNetworkRepresentations = null;
				}
	
			
	
		// No extra child columns are requested; the rows are only linked to their owners.
		List<String> dbLoadAttributesCompositeNetworkRepresentation = java.util.Arrays.asList();
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadCompositeNetworkRepresentation");
				try
				{
		if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbLoadCompositeNetworkRepresentation", accessor.createSelectRow("SWC2_CompositeNetworkRepresentation", "ID", null, "CompositeNetworkRepresentation_SenderComSpec_ID", dbLoadAttributesCompositeNetworkRepresentation.toArray(new String[dbLoadAttributesCompositeNetworkRepresentation.size()])));
		            		List<Pair<Long, ICompositeNetworkRepresentation>> referencedIds = new ArrayList<Pair<Long, ICompositeNetworkRepresentation>>();

					            		CompositeNetworkRepresentation.dbClassLoadCompositeNetworkRepresentation(m_tresosDB, query, dbLoadAttributesCompositeNetworkRepresentation, recurse, referencedIds);
					
		            		long id;
		            		boolean isDbClassLoadAbstractSenderComSpec = false;
		            		for(Pair<Long, ICompositeNetworkRepresentation> referencedId : referencedIds)
		            		{
		            			id = referencedId.getFirst().longValue();
		            			ISenderComSpec other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadAbstractSenderComSpec)
				{
							dbClassLoadAbstractSenderComSpec(m_tresosDB, false);
							isDbClassLoadAbstractSenderComSpec = true;
							other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						}
                     	
		            			if(other instanceof AbstractSenderComSpec)
		            			{
						// The set of each owner is created on demand before its first child is
						// added.
						if(((AbstractSenderComSpec)other).m_compositeNetworkRepresentations == null)
						((AbstractSenderComSpec)other).m_compositeNetworkRepresentations = new LinkedHashSet<ICompositeNetworkRepresentation>();
							
		            				((AbstractSenderComSpec)other).m_compositeNetworkRepresentations.add(referencedId.getLast());
		            				((AbstractSenderComSpec)other).m_dbIsSetCompositeNetworkRepresentations.add(referencedId.getLast());
						}
		            		}
				
					// Marked after every child has been given to its owner.
					cache.setLoaded(dbGetType(), 3);
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path, including transient entities and failed loads. For a transient
		// entity, add reaches here with nothing loaded and still gets an empty set to call
		// contains on.
		synchronized(this)
		{
			
			if (m_compositeNetworkRepresentations == null)
				m_compositeNetworkRepresentations = new LinkedHashSet<ICompositeNetworkRepresentation>();
		}
	}
	
	
	/**
	 * Writes all associated objects and their references to the database
	 * @param ref the persistence mode
	 * @throws TresosDBException
	 */
	protected void dbSaveCompositeNetworkRepresentation(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// Rewrites each member's link with the given mode; a set that was never loaded is
			// replaced by an empty one instead.
			if(m_compositeNetworkRepresentations != null)
				for (ICompositeNetworkRepresentation o : m_compositeNetworkRepresentations)
					dbSetCompositeNetworkRepresentation(o, ref);
			else m_compositeNetworkRepresentations = new LinkedHashSet<ICompositeNetworkRepresentation>();
		}
	}
		


		/**
		 * Sets the association 'transmissionProps' to the given instance.
		 * @param transmissionProps the instance to which to set this association
		 */
		protected void setTransmissionProps_(ITransmissionComSpecProps transmissionProps)
		{
			// Protected wrapper over the public setter.
			setTransmissionProps(transmissionProps);
		}
		
		
		
		protected TransmissionComSpecProps getTransmissionProps_()
		{
			// Loads before casting; the cast assumes the TransmissionComSpecProps implementation.
			dbLoadTransmissionProps(false);
			return (TransmissionComSpecProps)m_transmissionProps;
		}
		
			
	
		/**
		 * Sets the association 'transmissionProps' by updating the child's parent link
		 */
		@Override
		public void setTransmissionProps(ITransmissionComSpecProps transmissionProps) throws TresosDBException
		{
			dbLoadTransmissionProps(false);
			// Equal values, null included, return early, so the null branch below always has a
			// current child.
			if(m_transmissionProps == transmissionProps)
            	return;
			checkSetTransmissionProps(transmissionProps);
			// The link changes from the child's side through nonRecursiveSetSenderComSpec.
			if(transmissionProps == null)
				((TransmissionComSpecProps)m_transmissionProps).nonRecursiveSetSenderComSpec(null);
			else
				((TransmissionComSpecProps)transmissionProps).nonRecursiveSetSenderComSpec(this);
		}
		
		/**
		 * Non recursive setter of the association 'transmissionProps'
		 */
		public void nonRecursiveSetTransmissionProps(ITransmissionComSpecProps transmissionProps) throws TresosDBException
		{
			dbLoadTransmissionProps(false);
			if(m_transmissionProps == transmissionProps)
            	return;
            // Setting null writes nothing here, since the link sits in the child's row.
            m_transmissionProps = transmissionProps;
			if(m_transmissionProps != null)
			{
            	dbSetTransmissionProps(m_transmissionProps);
			}
		}
		
		
			
	/**
	 * @param transmissionProps The ITransmissionComSpecProps instance
	 * This is the place to add checks before setting a new child instance.
	 *
	 */
	private void checkSetTransmissionProps(ITransmissionComSpecProps transmissionProps) throws TresosDBException {
		if(transmissionProps == null)
			return;
		// Same root-entity and cross-database checks as for the other children.
		IClassEntity parent = ((IClassEntity)transmissionProps).modelGetParent();
		if(transmissionProps.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		if(dbGetTresosDB() != null && transmissionProps.dbGetTresosDB() != null && dbGetTresosDB() != transmissionProps.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}
			
	
	/**
	 * Unsets the associated object
	 */
	protected void unsetAllTransmissionProps() throws TresosDBException
	{
		setTransmissionProps(null);
	}
		


	@Override
	public ITransmissionComSpecProps getTransmissionProps() throws TresosDBException
	{
		dbLoadTransmissionProps(false);
	
		return m_transmissionProps;
	}
	
			
			
		
			/**
	 * Returns the attribute, or throws if it is not valid.
	 */
	@Override
	public ITransmissionComSpecProps getValidTransmissionProps() throws TresosDBException
	{
		if (!isTransmissionPropsValid())
			throw newInvalidQueryException("TransmissionProps");
		return getTransmissionProps();
	}

		
	
				
			
			/**
	 * Returns true if accessing the attribute is valid.
	 */
	@Override
	public boolean isTransmissionPropsValid() throws TresosDBException
	{
		dbLoadTransmissionProps(false);
		return m_transmissionProps != null;
	}
		
	
				
		
			/**
	 * Returns true if the attribute is optional.
	 */
	@Override
	public boolean isTransmissionPropsOptional()
	{
			return true;
			
	}
		
	
		
		private void dbSetTransmissionProps(ITransmissionComSpecProps transmissionProps) throws TresosDBException
	{
		// An ordinary set uses DB_SAVE_BOTH.
		dbSetTransmissionProps(transmissionProps, DB_SAVE_BOTH);
	}
		
		private void dbSetTransmissionProps(ITransmissionComSpecProps transmissionProps, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
		
		
				// A child without a row is saved first so it has an id; a persistent one is saved
				// again only in DB_SAVE_ASSOCIATIONS mode.
				if(!transmissionProps.dbIsPersistent()){
					((IPersistentEntity)transmissionProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)transmissionProps).dbSave(m_tresosDB, ref);

				long otherId = transmissionProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetTransmissionProps");
				try
				{
					if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetTransmissionProps", accessor.createUpdateRow("SWC2_TransmissionComSpecProps", "ID", null, new String[] { "TransmissionComSpecProps_SenderComSpec_ID" }));
		                   						
		                   						// For owner 7 and child 44, row 44 gets
		                   						// TransmissionComSpecProps_SenderComSpec_ID 7.
		                   						query.setLong(1, m_dbId);
					query.setLong(2, otherId);
		                   						dbExecuteUpdate(query);
			    
				}
				catch(SQLException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	
	protected void dbLoadTransmissionProps(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) 
			{
				// Slot 4 serves this association for every instance of the type.
				if(!recurse && cache.isLoaded(dbGetType(), 4))
					return;
	
			
	
		// These props columns are read with each row, so the loaded children carry their
		// attributes.
		List<String> dbLoadAttributesTransmissionProps = java.util.Arrays.asList("dataUpdatePeriod", "minimumSendInterval", "transmissionMode");
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadTransmissionProps");
				try
				{
		if (query == null)
		query = accessor.createPreparedStatement("AbstractSenderComSpec_dbLoadTransmissionProps", accessor.createSelectRow("SWC2_TransmissionComSpecProps", "ID", null, "TransmissionComSpecProps_SenderComSpec_ID", dbLoadAttributesTransmissionProps.toArray(new String[dbLoadAttributesTransmissionProps.size()])));
		            		List<Pair<Long, ITransmissionComSpecProps>> referencedIds = new ArrayList<Pair<Long, ITransmissionComSpecProps>>();

					            		TransmissionComSpecProps.dbClassLoadTransmissionComSpecProps(m_tresosDB, query, dbLoadAttributesTransmissionProps, recurse, referencedIds);
					
					// Cleared so that this instance ends with null when no row names it as owner.
					m_transmissionProps = null;
		            		long id;
		            		boolean isDbClassLoadAbstractSenderComSpec = false;
		            		for(Pair<Long, ITransmissionComSpecProps> referencedId : referencedIds)
		            		{
		            			id = referencedId.getFirst().longValue();
		            			ISenderComSpec other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadAbstractSenderComSpec)
				{
							dbClassLoadAbstractSenderComSpec(m_tresosDB, false);
							isDbClassLoadAbstractSenderComSpec = true;
							other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
						}
                     	
		            			if(other instanceof AbstractSenderComSpec)
		            				((AbstractSenderComSpec)other).m_transmissionProps = referencedId.getLast();
						
		            		}
				
					// Marked only when distribution finished without a queued error.
					cache.setLoaded(dbGetType(), 4);
				}
				catch(TresosDBException e)
				{
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	/**
	 * Writes the associated object and its reference to the database
	 * @param ref the persistence mode
	 * @throws TresosDBException
	 */
	protected void dbSaveTransmissionProps(int ref) throws TresosDBException
	{
		// Writes nothing when this entity is transient or no child is set.
		if(dbIsPersistent() && m_transmissionProps != null)
		{
			dbSetTransmissionProps(m_transmissionProps, ref);
		}
	}
	
	
	public static List<Class<? extends IEntity>> getParentTypes(){
	    // Returns a fixed-size list of four interface types; modelGetParent below consults only
	    // the provided port prototype.
	    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, ISwComponentType.class });
	}



	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// The provided port prototype is the only parent checked, so an entity without one reports
		// no parent.
		parent = (IClassEntity) getAbstractProvidedPortPrototype();
		if (parent != null)
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		// Delegates to modelGetParent, which may load the parent link.
		return modelGetParent() != null;
	}
	

	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if(verifier instanceof AbstractVerifier)
		{
			// The superclass checks run first, then the sender-specific check.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySenderComSpec(this, status);
			// With recursion, each child that is set is verified in turn, and the composite set is
			// taken from the live loaded set.
			if(recursive)
			{
				if (getTransmissionAcknowledge() != null)
					getTransmissionAcknowledge().verify(verifier, true, status);
									if (getNetworkRepresentation() != null)
					getNetworkRepresentation().verify(verifier, true, status);
									for(ICompositeNetworkRepresentation child : getCompositeNetworkRepresentations_())
					child.verify(verifier, true, status);
									if (getTransmissionProps() != null)
					getTransmissionProps().verify(verifier, true, status);
								}
		}
		else if(verifier == null)
		{
			// A null verifier is reported as missing; with a null status nothing is recorded.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractSenderComSpec"));
		}
		else
		{
			// A verifier of any other type is reported as incompatible, naming both classes.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractSenderComSpec"));
		}
	}
	

					
			}
