/*
 * Persists the transformation properties that hang under one ISignal or ISignalGroup. Each entity
 * holds an optional error-reaction enum, a one-way reference to a transformation technology, one
 * parent (a signal or a signal group) and a set of DataPrototypeTransformationProps children, all
 * kept in fields and mirrored to SYS2_TransformationISignalProps and to a foreign-key column in
 * the child table. Static loaders read rows, map the type discriminator to a concrete class
 * through the factory, build it by reflection and register it in the PersistentEntityCache, so one
 * database id maps to one object. The relation accessors first call a lazy loader that fetches
 * that relation for every entity of the type with a single join and then marks it loaded in the
 * cache. Database writes are serialized on the DatabaseAccessor monitor, and SQL failures are
 * mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.CSTransformerErrorReactionEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract persistent entity whose concrete subclass is chosen per row from the discriminator
 * column; the m_dbIsSet* markers below record which links are already written, so the same update
 * is not issued twice.
 */
public abstract class AbstractTransformationISignalProps extends AbstractARObject 
	implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, ITransformationISignalProps, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
		lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{
	/**
	 * Fixed to this abstract class rather than getClass(), so every subclass shares one cache
	 * namespace and one set of loaded-relation flags, indices 0 to 3, used by the dbLoad* methods.
	 */
	public Class<?> dbGetType() { 
		return AbstractTransformationISignalProps.class;
	}
	
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early on the same instance keeps repeated calls from walking the child set
		// again.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);		
		// Children share this entity's database, so a change, including a change to null when the
		// entity is detached, is pushed down to each child already in memory; the set is not
		// loaded here, so children that were never loaded are not touched.
		if (m_dataPrototypeTransformationPropss != null)
		{
			for (IDataPrototypeTransformationProps child : m_dataPrototypeTransformationPropss)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}


	/**
	 * Loads every row of the table. The select is built once, cached on the accessor under a fixed
	 * key and reused; the row creator reads column 1 as the ID and column 2 as the type
	 * discriminator.
	 */
	public static LinkedHashSet<ITransformationISignalProps> dbClassLoadAbstractTransformationISignalProps(TresosDB tresosDB, final boolean recurse)	throws TresosDBException
	{
		DatabaseAccessor p = tresosDB.getDatabaseAccessor();
		PreparedStatement s = p.getPreparedStatement("AbstractTransformationISignalProps_selectIds");
		if (s == null)
		{
			s = p.createPreparedStatement("AbstractTransformationISignalProps_selectIds", p.createSelectIds("SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", null));
		}
		return dbClassLoadAbstractTransformationISignalProps(tresosDB, s, null, recurse);
	}	
	
	/**
	 * Loads one entity by database id and returns the first element of the result, or null when no
	 * row matches, the type is unknown, or binding the id fails (that SQL error is queued, not
	 * thrown).
	 */
	public static ITransformationISignalProps dbClassLoadAbstractTransformationISignalProps(TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		DatabaseAccessor p = tresosDB.getDatabaseAccessor();
		PreparedStatement s = p.createPreparedStatement("AbstractTransformationISignalProps_selectClassById", p.createSelectRowById("SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", null));
		try
		{
			s.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITransformationISignalProps> loadedClasses = dbClassLoadAbstractTransformationISignalProps(tresosDB, s, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	
	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<ITransformationISignalProps> dbClassLoadAbstractTransformationISignalProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, final boolean recurse)
	{
		return dbClassLoadAbstractTransformationISignalProps(tresosDB, statement, attributes, recurse, null);
	}
	
	
	/**
	 * Runs the statement and turns each row into an entity, reusing cached instances and keeping
	 * row order in a LinkedHashSet. When referingIds is given, the last column of each row is read
	 * as the id of the entity that points at the loaded one, which is how the relation loaders
	 * learn the owner of each row. Query and SQL failures are queued and return whatever was
	 * collected so far.
	 */
	public static LinkedHashSet<ITransformationISignalProps> dbClassLoadAbstractTransformationISignalProps(TresosDB d, PreparedStatement stmt, List<String> attributes, final boolean recurse, 
	    List<lorlara.tresos.lib2.util.Pair<Long, ITransformationISignalProps>> referingIds)
	{
		LinkedHashSet<ITransformationISignalProps> classes = new LinkedHashSet<ITransformationISignalProps>();
		ResultSet result = null;
		ITransformationISignalProps o;
		try
		{
		    DatabaseAccessor p = d.getDatabaseAccessor();
			// Holding the accessor monitor keeps other threads from running statements on it while
			// this result set is open.
			synchronized (p)
			{
				try
				{
					result = p.executeQuery(stmt);
				} catch (TresosDBException e)
				{
					d.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Example: a join returning ID, type, three attributes and the referring id has 6
				// columns, so getLong(6) gives the owner id; -1 means no such column is read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// Rows whose discriminator does not resolve to an ITransformationISignalProps
					// type come back as null and are skipped.
					o = dbClassLoadCreateClassAbstractTransformationISignalProps(d, result, attributes);
					if (o == null)
					{
					    continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
					    referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ITransformationISignalProps>(new Long(result.getLong(columns)), o));
					}
				}				
				result.close();
			}
			// Relations are loaded only after the result set is closed; each dbLoadReferenced call
			// runs its own queries.
			if (recurse)
			{
				for (ITransformationISignalProps i : classes)
				{
					((IPersistentEntity)i).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			d.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Maps the current row to an entity. The cache is checked first so the same id always yields
	 * the same object; otherwise the (TresosDB, long) constructor is used when no attribute list
	 * is given, or the (TresosDB, long, ResultSet, List) constructor that reads those attribute
	 * columns from the row. A reflective failure is rethrown as IllegalStateException carrying the
	 * class name.
	 */
	private static ITransformationISignalProps dbClassLoadCreateClassAbstractTransformationISignalProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException			
	{    	
		try
		{
			// this must be set to the first column from the select result
			long id = result.getLong(1);
	
			DatabaseAccessor p = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory resolves the discriminator string to a class; null or an unrelated type
			// means the row is not part of this hierarchy.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(ITransformationISignalProps.class.isAssignableFrom(type)))
			{
				return null;
			}
			ITransformationISignalProps o = (ITransformationISignalProps) p.getPersistentEntityCache().getEntity(
				AbstractTransformationISignalProps.class,
				id);
			if (o == null)
			{		    		
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ITransformationISignalProps)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ITransformationISignalProps)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering right after construction lets later lookups of this id,
					// including nested loads, find this instance instead of building a second one.
					p.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}	
	}
	
	/**
	 * Each loader fills the relation for every entity of the type and sets its flag, so calling
	 * this on many entities costs one query per relation, not one per entity.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadTransformer(false);
		dbLoadISignal(false);
		dbLoadISignalGroup(false);
		dbLoadDataPrototypeTransformationProps(false);
	}
	
	/**
	 * Detaches children, the transformer and both parents so that foreign keys and the parents'
	 * in-memory sets are cleared, then deletes this row inside a transaction.
	 */
	public void dbDelete() throws TresosDBException
	{		
		if (!dbIsPersistent())
		{
			return;
		}
		// Children are unlinked first, while this entity still has its id, so their foreign-key
		// columns can be nulled by id.
		unsetAllDataPrototypeTransformationProps();
		unsetAllTransformer();
		unsetAllISignal();
		unsetAllISignalGroup();		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
		// An outer transaction, if present, is joined rather than started; only a transaction
		// opened here is committed or rolled back here.
		boolean hasTransaction = p.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				p.beginTransaction();
			}		
			// delete attributes of SYS2_TransformationISignalProps
			try
			{
				PreparedStatement removeSingleAttributes = p.getPreparedStatement("AbstractTransformationISignalProps_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = p.createPreparedStatement("AbstractTransformationISignalProps_removeSingleAttributes", p.deleteRowById("SYS2_TransformationISignalProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				p.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				// A failed delete is queued and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
				
			if (!hasTransaction)
			{
				p.commitTransaction();
			}
		} catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{	
			// After a successful commit nothing is left open; if an SQLException skipped the
			// commit, the transaction opened here is still active and is rolled back.
			if (!hasTransaction && p.hasTransaction())
			{
				p.rollbackTransaction();
			}
		}

		// Dropping the cache entry makes a later load of this id build a fresh object; the id and
		// database of this instance are then reset.
		p.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}	
	
	public ITresosDBFactory dbGetFactory() { 
		return TresosDBFactory.getInstance();
	}	
	
	 
	/**
	 * One-way reference to the transformation technology, stored in the
	 * TransformationISignalProps_Transformer_ID column of this entity's own row; the technology is
	 * not owned.
	 */
	private ITransformationTechnology m_transformer = null;
	
	/**
	 * Parent signal; clearing it to null deletes this entity from the database.
	 */
	private IISignal m_iSignal = null;
	
	/**
	 * Parent signal group; like the signal, clearing it to null deletes this entity from the
	 * database.
	 */
	private IISignalGroup m_iSignalGroup = null;
	
	/**
	 * Owned children; null until first loaded, after which the load methods leave it non-null.
	 * Links live in the child table's
	 * DataPrototypeTransformationProps_TransformationISignalProps_ID column.
	 */
	private LinkedHashSet<IDataPrototypeTransformationProps> m_dataPrototypeTransformationPropss = null;
	
	

	    
    
	/**
	 * Optional value; null means not set, which isCsErrorReactionValid reports as invalid.
	 */
	protected CSTransformerErrorReactionEnum m_csErrorReaction;

	/**
	 * Each change is written through at once with dbSave.
	 */
	public synchronized void setCsErrorReaction(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.CSTransformerErrorReactionEnum csErrorReaction) throws TresosDBException {
		m_csErrorReaction = csErrorReaction;
		dbSave();
	}
	
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.CSTransformerErrorReactionEnum getCsErrorReaction() {		
		return m_csErrorReaction;
	}

	/**
	 * Throws instead of returning null when the value is unset.
	 */
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.CSTransformerErrorReactionEnum getValidCsErrorReaction() throws TresosDBException { 
		if (!isCsErrorReactionValid())
		{
			throw newInvalidQueryException("CsErrorReaction");
		}
		return getCsErrorReaction();
	}
	
	public synchronized boolean isCsErrorReactionValid() {		 
		return m_csErrorReaction != null;
	}
	
	public synchronized boolean isCsErrorReactionOptional() {
		return true;
	}
	
	/**
	 * Null is how the optional value is marked absent; it is saved at once.
	 */
	public synchronized void setCsErrorReactionInvalid() throws TresosDBException {
		m_csErrorReaction = null;
		dbSave();
	}
	
	protected void setTransformer_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology transformer) 
	{
		setTransformer(transformer);
	}

	/**
	 * Returns the concrete type; the cast throws ClassCastException if another
	 * ITransformationTechnology implementation was assigned.
	 */
	protected TransformationTechnology getTransformer_()
	{
		dbLoadTransformer(false);
		checkTransformer();
		return (TransformationTechnology)m_transformer;
	}	
	
	/**
	 * Replaces the transformer: the old link's column is nulled, then the new id is written. The
	 * reference is one-way, so the transformer itself is not updated. The same object, including
	 * null to null, returns without writes.
	 */
	public void setTransformer(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology transformer) throws TresosDBException {
		dbLoadTransformer(false);
		if (m_transformer == transformer)
		{
			return;
		}		
		// Checked before any state changes, so a rejected value leaves the old reference in place.
		checkSetTransformer(transformer);
		if (m_transformer != null)
		{
			dbUnsetTransformer(m_transformer);
		}
		m_transformer = transformer;
		if (m_transformer != null)
		{
			dbSetTransformer(m_transformer);
		}
	}
	
	/**
	 * A reference may not cross between two databases; a side with no database is allowed.
	 */
	private void checkSetTransformer(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology newChild) throws TresosDBException {
		if (newChild == null) {
			return;
		}
		if (dbGetTresosDB() != null && newChild.dbGetTresosDB() != null && dbGetTresosDB() != newChild.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears only the link; the transformer entity itself stays.
	 */
	protected void unsetAllTransformer() throws TresosDBException {
        setTransformer((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology)null);
	}
	
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology getTransformer() throws TresosDBException {
		dbLoadTransformer(false);
		// checkTransformer may drop a link to a transformer no longer persistent, so this can
		// return null even after a set.
		checkTransformer();
		return m_transformer;
	}

	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology getValidTransformer() throws TresosDBException {
		if (!isTransformerValid())
		{
			throw newInvalidQueryException("Transformer");
		}
		return getTransformer();
	}
	
	public boolean isTransformerValid() throws TresosDBException {
		dbLoadTransformer(false);
		checkTransformer();
		return (m_transformer != null);
	}

	/**
	 * Required by the model, though the getter still returns null when unset.
	 */
	public boolean isTransformerOptional() {
		return false;
	}

	/**
	 * If this entity is persistent but the referenced transformer is not, the link is cleared
	 * through setTransformer, which also nulls the column.
	 */
	private void checkTransformer() throws TresosDBException {
		if (dbIsPersistent() && m_transformer != null && !m_transformer.dbIsPersistent()) {
			setTransformer((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology)null);
		}
	}
        
    private void dbSetTransformer(
        ITransformationTechnology transformer) throws TresosDBException {
        dbSetTransformer(transformer, DB_SAVE_BOTH);
    }
	
	/**
	 * True once this row's transformer column holds the current reference; it stops repeated
	 * updates and tells dbUnsetTransformer whether there is a column to null.
	 */
	private boolean m_dbIsSetTransformer = false;
	
	/**
	 * Writes the transformer id into this row. A non-persistent transformer is an error here,
	 * unlike children, which are saved on demand. When this entity is not persistent nothing is
	 * written; dbSaveTransformer writes the link later.
	 */
	private void dbSetTransformer(
	        ITransformationTechnology transformer,
					    int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
			synchronized (p)
			{
				if (!transformer.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractTransformationISignalProps", "transformer", getNearestIdentifiableAsPath(), "ITransformationTechnology"));
				}
				if (m_dbIsSetTransformer)
				{
					return;
				}
				long otherId = transformer.dbGetId();
				PreparedStatement query = p.getPreparedStatement("AbstractTransformationISignalProps_dbSetTransformer");
				try
				{
					if (query == null)
					{
						query = p.createPreparedStatement("AbstractTransformationISignalProps_dbSetTransformer", p.createUpdateRow("SYS2_TransformationISignalProps", "ID", null, new String[]{"TransformationISignalProps_Transformer_ID"}));
					}
					// As bound here, parameter 1 is the new column value and parameter 2 the id of
					// the row to update.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetTransformer = true;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * The marker is cleared even when nothing is written, so a later save writes the column
	 * afresh.
	 */
	private void dbUnsetTransformer(ITransformationTechnology transformer) {
		if (dbIsPersistent() && m_dbIsSetTransformer)
		{
			DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
			synchronized (p)
			{
				PreparedStatement query = p.getPreparedStatement("AbstractTransformationISignalProps_dbSetTransformer");
				try
				{
					if (query == null)
					{
						query = p.createPreparedStatement("AbstractTransformationISignalProps_dbSetTransformer", p.createUpdateRow("SYS2_TransformationISignalProps", "ID", null, new String[]{"TransformationISignalProps_Transformer_ID"}));
					}
					// SQL NULL in the foreign-key column removes the link.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);					
					dbExecuteUpdate(query);
				} catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTransformer = false;
	}

	/**
	 * Loads the transformer links of every entity of this type with one join of
	 * SYS2_TransformationTechnology and this table; each row gives a transformer with the listed
	 * attributes plus the id of the props row referring to it. The results go to the cached
	 * owners, and flag 0 marks the relation loaded so later calls return at once.
	 */
	protected void dbLoadTransformer(boolean recurse)  { 
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = p.getPersistentEntityCache();
		synchronized (p)
		{
			// recurse bypasses the flag and rereads; false relies on the earlier load.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
			{
				return;
			}

			List<String> dbLoadAttributesTransformer = Arrays.asList(new String[]{"category", "uuid", "shortName", "needsOriginalData", "protocol", "version", "transformerClass", "hasInternalState"});
			PreparedStatement query = p.getPreparedStatement("AbstractTransformationISignalProps_dbLoadTransformer");
			try
			{
				if (query == null)
				{
					query = p.createPreparedStatement("AbstractTransformationISignalProps_dbLoadTransformer", p.createSelectIdsFromJoin("SYS2_TransformationTechnology", "ID", null, "SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Transformer_ID", dbLoadAttributesTransformer.toArray(new String[dbLoadAttributesTransformer.size()])));
				}
				List<Pair<Long, ITransformationTechnology>> referencedIds = new ArrayList<Pair<Long, ITransformationTechnology>>();
				TransformationTechnology.dbClassLoadTransformationTechnology(m_tresosDB, query, dbLoadAttributesTransformer, recurse, referencedIds);				
				// Only this instance is reset before distribution; with no row of its own in the
				// join it stays null.
				m_transformer = null;
				boolean isDbClassLoadAbstractTransformationISignalProps = false;
				for (Pair<Long, ITransformationTechnology> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ITransformationISignalProps other = (ITransformationISignalProps) cache.getEntity(dbGetType(), id);
					// An owner id missing from the cache triggers one full load of all props rows,
					// then the lookup is retried; the boolean limits this to once per call.
					// Example: rows for owners 7 and 9 with only 7 cached: at 9 the table is
					// loaded and 9 is found; any later miss is not reloaded.
					if (other == null && !isDbClassLoadAbstractTransformationISignalProps)
					{
						AbstractTransformationISignalProps.dbClassLoadAbstractTransformationISignalProps(m_tresosDB, false);
						isDbClassLoadAbstractTransformationISignalProps = true;
						other = (ITransformationISignalProps) cache.getEntity(dbGetType(), id);
					}
					// Fields are set directly rather than through setTransformer, so no update is
					// issued; the marker is set because the column already holds this value.
					if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps)
					{
						((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps)other).m_transformer = referencedId.getLast();
						((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps)other).m_dbIsSetTransformer = true;
					}
				}
				// Set even when some owners were not found, so they are not retried unless a
				// recursive load is requested.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}		

	/**
	 * Writes the current link, if any, using the given save mode; a null reference writes nothing.
	 */
	protected void dbSaveTransformer(int ref) throws TresosDBException {
		if (!dbIsPersistent())
		{
			return;
		}		
		if (m_transformer != null)
		{
			dbSetTransformer(m_transformer, ref);			
		}
   }
    
	protected void setISignal_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal iSignal)
	{
		setISignal(iSignal);
	}
	
	/**
	 * The cast requires the parent to be the internal ISignal class.
	 */
	protected ISignal getISignal_() 
	{
		dbLoadISignal(false);
		return (ISignal)m_iSignal;
	}

	/**
	 * Validates the new parent, then delegates to the non-recursive form, which also updates the
	 * signal's side.
	 */
	public void setISignal(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal iSignal)
			throws TresosDBException 
	{
	    dbLoadISignal(false);
	    if (m_iSignal == iSignal)
		{
			return;
		}
	    checkSetISignal(iSignal);
	    nonRecursiveSetISignal(iSignal);
	}
	
	/**
	 * Moves this entity under a new signal: the old signal removes it from its set, the new one
	 * adds it, and this entity takes the new signal's database. Unlike setISignal, no root or
	 * database checks are made here.
	 */
	public void nonRecursiveSetISignal(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal iSignal) throws TresosDBException
	{
		dbLoadISignal(false);
		if (m_iSignal == iSignal)
		{
			return;
		}
		IISignal old = m_iSignal;
		if (old instanceof ISignal) {
			((ISignal)old).nonRecursiveRemoveTransformationISignalProps(this);
		}
		// Null detaches: dbUnsetISignal calls dbDelete, which unlinks all relations and removes
		// the row, and the database is then cleared on this entity and its children.
		if (iSignal == null)
		{
		    m_iSignal = null;
		    dbUnsetISignal(old);
		    dbSetTresosDB(null);
		}
		m_iSignal = iSignal;
		if (m_iSignal != null)
		{
			if (m_iSignal instanceof ISignal) {
				((ISignal)m_iSignal).nonRecursiveAddTransformationISignalProps(this);
			}
			// Taking the parent's database also passes it to the children already held, through
			// dbSetTresosDB.
			dbSetTresosDB(m_iSignal.dbGetTresosDB());
			dbSetISignal(m_iSignal);
		}		
	}
	
	private void checkSetISignal(IISignal newChild) throws TresosDBException
	{
	    if (newChild == null) {
        	return;
    	}
	    // An entity already in a database with neither a signal nor a signal group parent counts
	    // as a root and is rejected.
	    if (dbGetTresosDB() != null && !modelHasParent()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	    }
	    if (dbGetTresosDB() != null && newChild.dbGetTresosDB() != null && dbGetTresosDB() != newChild.dbGetTresosDB())
	    {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}

	protected void unsetAllISignal() throws TresosDBException
	{
        setISignal((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal)null);
    }

	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal getISignal() throws TresosDBException
	{
		dbLoadISignal(false);
		return m_iSignal;
	}
	
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal getValidISignal() throws TresosDBException
	{
		if (!isISignalValid())
		{
			throw newInvalidQueryException("ISignal");
		}
		return getISignal();
	}

	/**
	 * Goes through getISignal so the relation is loaded before the null test.
	 */
	public boolean isISignalValid() throws TresosDBException
	{
		return getISignal() != null;
	}

	public boolean isISignalOptional()
	{
		return true;
	}
	
	private void dbSetISignal(IISignal iSignal) throws TresosDBException
	{
        dbSetISignal(iSignal, DB_SAVE_BOTH);
    }
	
	private void dbSetISignal(IISignal iSignal, int ref)
			throws TresosDBException {
	    	}

	/**
	 * Removing the parent signal deletes this entity from the database.
	 */
	private void dbUnsetISignal(IISignal iSignal) throws TresosDBException {
		dbDelete();
	}
	
	/**
	 * Same class-wide load as dbLoadTransformer, joining SYS2_ISignal under flag 1; only each
	 * owner's field is set, with no marker.
	 */
	protected void dbLoadISignal(boolean recurse) 
	{
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = p.getPersistentEntityCache();
		synchronized (p)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 1))
			{
				return;
			}

			List<String> dbLoadAttributesISignal = Arrays.asList(new String[]{"category", "uuid", "shortName", "length", "dataTypePolicy", "ISignalType"});
			PreparedStatement query = p.getPreparedStatement("AbstractTransformationISignalProps_dbLoadISignal");
			try
			{
				if (query == null)
				{
					query = p.createPreparedStatement("AbstractTransformationISignalProps_dbLoadISignal", p.createSelectIdsFromJoin("SYS2_ISignal", "ID", null, "SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_ISignal_ID", dbLoadAttributesISignal.toArray(new String[dbLoadAttributesISignal.size()])));
				}
				List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
				ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse, referencedIds);				
				m_iSignal = null;
				boolean isDbClassLoadAbstractTransformationISignalProps = false;
				for (Pair<Long, IISignal> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ITransformationISignalProps other = (ITransformationISignalProps) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractTransformationISignalProps)
					{
						AbstractTransformationISignalProps.dbClassLoadAbstractTransformationISignalProps(m_tresosDB, false);
						isDbClassLoadAbstractTransformationISignalProps = true;
						other = (ITransformationISignalProps) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractTransformationISignalProps)
					{
						((AbstractTransformationISignalProps)other).m_iSignal = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}		

	/**
	 * Acts only when this entity is persistent and has a parent signal.
	 */
	protected void dbSaveISignal(int ref) throws TresosDBException 
	{
		if (!dbIsPersistent())
		{
			return;
		}		
		if (m_iSignal != null)
		{
			dbSetISignal(m_iSignal, ref);			
		}
   }
    
	protected void setISignalGroup_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup iSignalGroup)
	{
		setISignalGroup(iSignalGroup);
	}
	
	/**
	 * The cast requires the parent to be the internal ISignalGroup class.
	 */
	protected ISignalGroup getISignalGroup_() 
	{
		dbLoadISignalGroup(false);
		return (ISignalGroup)m_iSignalGroup;
	}

	/**
	 * Validates, then delegates to the non-recursive form, which updates the group's side as well.
	 */
	public void setISignalGroup(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup iSignalGroup)
			throws TresosDBException 
	{
	    dbLoadISignalGroup(false);
	    if (m_iSignalGroup == iSignalGroup)
		{
			return;
		}
	    checkSetISignalGroup(iSignalGroup);
	    nonRecursiveSetISignalGroup(iSignalGroup);
	}
	
	/**
	 * Mirror of nonRecursiveSetISignalGroup's signal counterpart: the old group removes this
	 * entity, the new group adds it, and null deletes this entity from the database.
	 */
	public void nonRecursiveSetISignalGroup(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup iSignalGroup) throws TresosDBException
	{
		dbLoadISignalGroup(false);
		if (m_iSignalGroup == iSignalGroup)
		{
			return;
		}
		IISignalGroup old = m_iSignalGroup;
		if (old instanceof ISignalGroup) {
			((ISignalGroup)old).nonRecursiveRemoveTransformationISignalProps(this);
		}
		if (iSignalGroup == null)
		{
		    m_iSignalGroup = null;
		    dbUnsetISignalGroup(old);
		    dbSetTresosDB(null);
		}
		m_iSignalGroup = iSignalGroup;
		if (m_iSignalGroup != null)
		{
			if (m_iSignalGroup instanceof ISignalGroup) {
				((ISignalGroup)m_iSignalGroup).nonRecursiveAddTransformationISignalProps(this);
			}
			dbSetTresosDB(m_iSignalGroup.dbGetTresosDB());
			dbSetISignalGroup(m_iSignalGroup);
		}		
	}
	
	private void checkSetISignalGroup(IISignalGroup newChild) throws TresosDBException
	{
	    if (newChild == null) {
        	return;
    	}
	    // Same root rule as for the signal parent.
	    if (dbGetTresosDB() != null && !modelHasParent()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	    }
	    if (dbGetTresosDB() != null && newChild.dbGetTresosDB() != null && dbGetTresosDB() != newChild.dbGetTresosDB())
	    {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}

	protected void unsetAllISignalGroup() throws TresosDBException
	{
        setISignalGroup((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup)null);
    }

	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup getISignalGroup() throws TresosDBException
	{
		dbLoadISignalGroup(false);
		return m_iSignalGroup;
	}
	
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup getValidISignalGroup() throws TresosDBException
	{
		if (!isISignalGroupValid())
		{
			throw newInvalidQueryException("ISignalGroup");
		}
		return getISignalGroup();
	}

	public boolean isISignalGroupValid() throws TresosDBException
	{
		return getISignalGroup() != null;
	}

	public boolean isISignalGroupOptional()
	{
		return true;
	}
	
	private void dbSetISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException
	{
        dbSetISignalGroup(iSignalGroup, DB_SAVE_BOTH);
    }
	
	private void dbSetISignalGroup(IISignalGroup iSignalGroup, int ref)
			throws TresosDBException {
	    	}

	/**
	 * Removing the parent group deletes this entity from the database.
	 */
	private void dbUnsetISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException {
		dbDelete();
	}
	
	/**
	 * Class-wide load joining SYS2_ISignalGroup under flag 2, requesting only category, uuid and
	 * shortName.
	 */
	protected void dbLoadISignalGroup(boolean recurse) 
	{
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = p.getPersistentEntityCache();
		synchronized (p)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 2))
			{
				return;
			}

			List<String> dbLoadAttributesISignalGroup = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			PreparedStatement query = p.getPreparedStatement("AbstractTransformationISignalProps_dbLoadISignalGroup");
			try
			{
				if (query == null)
				{
					query = p.createPreparedStatement("AbstractTransformationISignalProps_dbLoadISignalGroup", p.createSelectIdsFromJoin("SYS2_ISignalGroup", "ID", null, "SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_ISignalGroup_ID", dbLoadAttributesISignalGroup.toArray(new String[dbLoadAttributesISignalGroup.size()])));
				}
				List<Pair<Long, IISignalGroup>> referencedIds = new ArrayList<Pair<Long, IISignalGroup>>();
				ISignalGroup.dbClassLoadISignalGroup(m_tresosDB, query, dbLoadAttributesISignalGroup, recurse, referencedIds);				
				m_iSignalGroup = null;
				boolean isDbClassLoadAbstractTransformationISignalProps = false;
				for (Pair<Long, IISignalGroup> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ITransformationISignalProps other = (ITransformationISignalProps) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractTransformationISignalProps)
					{
						AbstractTransformationISignalProps.dbClassLoadAbstractTransformationISignalProps(m_tresosDB, false);
						isDbClassLoadAbstractTransformationISignalProps = true;
						other = (ITransformationISignalProps) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractTransformationISignalProps)
					{
						((AbstractTransformationISignalProps)other).m_iSignalGroup = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}		

	protected void dbSaveISignalGroup(int ref) throws TresosDBException 
	{
		if (!dbIsPersistent())
		{
			return;
		}		
		if (m_iSignalGroup != null)
		{
			dbSetISignalGroup(m_iSignalGroup, ref);			
		}
   }
    

	/**
	 * Replaces the whole child set: each current child is removed, iterating a copy because
	 * removal changes the live set, then each given child is added. Null just clears.
	 */
	protected void setDataPrototypeTransformationPropss_(Set<IDataPrototypeTransformationProps> dataPrototypeTransformationPropss) 
	{
		Set<? extends IDataPrototypeTransformationProps> entities = getDataPrototypeTransformationPropss();
		if (entities != null)
		{
			for (IDataPrototypeTransformationProps e : new ArrayList<IDataPrototypeTransformationProps>(entities))
			{
				removeDataPrototypeTransformationProps(e);
			}
		}
		if (dataPrototypeTransformationPropss != null)
		{
			for (IDataPrototypeTransformationProps o : dataPrototypeTransformationPropss)
			{
				addDataPrototypeTransformationProps(o);
			}
		}
	}	 

	/**
	 * Unchecked cast of the stored set to the concrete child type; callers get the live set, not a
	 * copy.
	 */
	protected LinkedHashSet<DataPrototypeTransformationProps> getDataPrototypeTransformationPropss_() 
	{
		dbLoadDataPrototypeTransformationProps(false);
		Object result = m_dataPrototypeTransformationPropss;
		return (LinkedHashSet<DataPrototypeTransformationProps>)result;		
	}
	/**
	 * Does not put the child into the set itself; the link is handed to the child's
	 * nonRecursiveSetTransformationISignalProps. A null argument fails the assertion.
	 */
	public void addDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps)
			throws TresosDBException 
	{
		Assert.assertNotNull("dataPrototypeTransformationProps", dataPrototypeTransformationProps);
		dbLoadDataPrototypeTransformationProps(false);
	    // A child already present returns before any check or write.
	    if (m_dataPrototypeTransformationPropss.contains(dataPrototypeTransformationProps))
		{
			return;
		}
		checkAddDataPrototypeTransformationProps(dataPrototypeTransformationProps);
		((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeTransformationProps)dataPrototypeTransformationProps).nonRecursiveSetTransformationISignalProps(this);
	}
	
	/**
	 * Adds to the set and writes the foreign key without touching the child's side.
	 */
	public void nonRecursiveAddDataPrototypeTransformationProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException
	{
		dbLoadDataPrototypeTransformationProps(false);
		m_dataPrototypeTransformationPropss.add(dataPrototypeTransformationProps);
		dbSetDataPrototypeTransformationProps(dataPrototypeTransformationProps);
	}
	
	/**
	 * A child that is in a database must have a parent; a child may not come from another
	 * database.
	 */
	private void checkAddDataPrototypeTransformationProps(IDataPrototypeTransformationProps newChild) throws TresosDBException
	{
	    if (newChild  == null) {
	    	return;
	    }
		IClassEntity parent = ((IClassEntity)newChild).modelGetParent();
	    if (newChild.dbGetTresosDB() != null && parent == null) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	    }
	    if (dbGetTresosDB() != null && newChild.dbGetTresosDB() != null && dbGetTresosDB() != newChild.dbGetTresosDB())
	    {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}
	
	/**
	 * Removes from the set, clears the child's back reference through its public setter, then
	 * nulls the foreign key; an absent child is ignored.
	 */
	public void removeDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps)
			throws TresosDBException 
	{
		Assert.assertNotNull("dataPrototypeTransformationProps", dataPrototypeTransformationProps);
		dbLoadDataPrototypeTransformationProps(false);
		if (m_dataPrototypeTransformationPropss.contains(dataPrototypeTransformationProps))
		{
		    m_dataPrototypeTransformationPropss.remove(dataPrototypeTransformationProps);
		    dataPrototypeTransformationProps.setTransformationISignalProps((ITransformationISignalProps)null);        	
	        dbUnsetDataPrototypeTransformationProps(dataPrototypeTransformationProps);	
		}
	}	

	/**
	 * Like removeDataPrototypeTransformationProps but leaves the child's back reference alone.
	 */
	public void nonRecursiveRemoveDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException	
	{
		Assert.assertNotNull("dataPrototypeTransformationProps", dataPrototypeTransformationProps);
		dbLoadDataPrototypeTransformationProps(false);
		if (m_dataPrototypeTransformationPropss.contains(dataPrototypeTransformationProps))
		{
			m_dataPrototypeTransformationPropss.remove(dataPrototypeTransformationProps);
			dbUnsetDataPrototypeTransformationProps(dataPrototypeTransformationProps);
		}
	}
	/**
	 * Iterates a snapshot so changes to the live set during the child's setter do not break the
	 * loop; the set is cleared at the end in any case.
	 */
	protected void unsetAllDataPrototypeTransformationProps() throws TresosDBException
	{
	    dbLoadDataPrototypeTransformationProps(false);
	    if (m_dataPrototypeTransformationPropss == null)
	    {
	    	return;
	    }
	    for (IDataPrototypeTransformationProps e : new ArrayList<IDataPrototypeTransformationProps>(m_dataPrototypeTransformationPropss))
	    {
	        e.setTransformationISignalProps((ITransformationISignalProps)null);	        
		    dbUnsetDataPrototypeTransformationProps(e);	        
	    }
	    m_dataPrototypeTransformationPropss.clear();
	}
	
	/**
	 * Read-only view of the live set, so it shows later changes.
	 */
	public Set<? extends IDataPrototypeTransformationProps> getDataPrototypeTransformationPropss() throws TresosDBException
	{
		dbLoadDataPrototypeTransformationProps(false);
		return Collections.unmodifiableSet(m_dataPrototypeTransformationPropss);
	}
	
	public boolean isDataPrototypeTransformationPropsOptional() {
		return true;
	}
	
	private void dbSetDataPrototypeTransformationProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException
	{
        dbSetDataPrototypeTransformationProps(dataPrototypeTransformationProps, DB_SAVE_BOTH);
    }
	
	/**
	 * Children whose foreign-key column is known to point at this entity.
	 */
	private java.util.HashSet<IDataPrototypeTransformationProps> m_dbIsSetDataPrototypeTransformationPropss = new java.util.HashSet<IDataPrototypeTransformationProps>(4);
	
	/**
	 * Links a child: a non-persistent child is saved first with the given mode so it gets an id,
	 * and a persistent one is saved again when ref is DB_SAVE_ASSOCIATIONS; its foreign-key column
	 * is then set to this entity's id unless the link is already recorded.
	 */
	private void dbSetDataPrototypeTransformationProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps dataPrototypeTransformationProps, int ref) 
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
			synchronized (p)
			{
				if (!dataPrototypeTransformationProps.dbIsPersistent()) {			
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)dataPrototypeTransformationProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{ ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)dataPrototypeTransformationProps).dbSave(m_tresosDB, ref); }
				if (m_dbIsSetDataPrototypeTransformationPropss.contains(dataPrototypeTransformationProps))
				{
					return;
				}
				long otherId = dataPrototypeTransformationProps.dbGetId();
				PreparedStatement query = p.getPreparedStatement("AbstractTransformationISignalProps_dbSetDataPrototypeTransformationProps");
				try
				{
					if (query == null)
					{
						query = p.createPreparedStatement("AbstractTransformationISignalProps_dbSetDataPrototypeTransformationProps", p.createUpdateRow("SYS2_DataPrototypeTransformationProps", "ID", null, new String[]{"DataPrototypeTransformationProps_TransformationISignalProps_ID"}));
					}
					// The row updated is the child's: parameter 1 is this entity's id, parameter 2
					// the child's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetDataPrototypeTransformationPropss.add(dataPrototypeTransformationProps);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetDataPrototypeTransformationProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps dataPrototypeTransformationProps)
	{
		// The child's column is nulled only when both sides are persistent and the link is
		// recorded; the marker is removed either way.
		if (dbIsPersistent() && dataPrototypeTransformationProps.dbIsPersistent() && m_dbIsSetDataPrototypeTransformationPropss.contains(dataPrototypeTransformationProps))
		{
			DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
			synchronized (p)
			{
				long otherId = dataPrototypeTransformationProps.dbGetId();
				PreparedStatement query = p.getPreparedStatement("AbstractTransformationISignalProps_dbSetDataPrototypeTransformationProps");
				try
				{
					if (query == null)
					{
						query = p.createPreparedStatement("AbstractTransformationISignalProps_dbSetDataPrototypeTransformationProps", p.createUpdateRow("SYS2_DataPrototypeTransformationProps", "ID", null, new String[]{"DataPrototypeTransformationProps_TransformationISignalProps_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDataPrototypeTransformationPropss.remove(dataPrototypeTransformationProps);
	}

	
	/**
	 * Unlike the single-valued loaders, this always ends with a non-null set, even for an entity
	 * that is not persistent, so callers can use the set directly. A recursive reload drops only
	 * this instance's set; other owners keep theirs and receive additions, which the set keeps
	 * free of duplicates.
	 */
	protected void dbLoadDataPrototypeTransformationProps(boolean recurse) 
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor p = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = p.getPersistentEntityCache();
			synchronized (p)
			{
				if (cache.isLoaded(dbGetType(), 3))
				{
					if (!recurse) 
					{
						if (m_dataPrototypeTransformationPropss == null)
						{
							m_dataPrototypeTransformationPropss = new LinkedHashSet<IDataPrototypeTransformationProps>();
						}
						return;
					}
					m_dataPrototypeTransformationPropss = null;
				}					

				List<String> dbLoadAttributesDataPrototypeTransformationProps = Arrays.asList(
					new String[]{});
				PreparedStatement query = p.getPreparedStatement("AbstractTransformationISignalProps_dbLoadDataPrototypeTransformationProps");
				try
				{
					if (query == null)
					{
						query = p.createPreparedStatement("AbstractTransformationISignalProps_dbLoadDataPrototypeTransformationProps", p.createSelectRow("SYS2_DataPrototypeTransformationProps", "ID", null, "DataPrototypeTransformationProps_TransformationISignalProps_ID", dbLoadAttributesDataPrototypeTransformationProps.toArray(new String[dbLoadAttributesDataPrototypeTransformationProps.size()])));
					}
					List<Pair<Long, IDataPrototypeTransformationProps>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeTransformationProps>>();
					DataPrototypeTransformationProps.dbClassLoadDataPrototypeTransformationProps(m_tresosDB, query, dbLoadAttributesDataPrototypeTransformationProps, recurse, referencedIds);					
					boolean isDbClassLoadAbstractTransformationISignalProps = false;
	
					for (Pair<Long, IDataPrototypeTransformationProps> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITransformationISignalProps other = (ITransformationISignalProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractTransformationISignalProps)
						{
							AbstractTransformationISignalProps.dbClassLoadAbstractTransformationISignalProps(m_tresosDB, false);
							isDbClassLoadAbstractTransformationISignalProps = true;
							other = (ITransformationISignalProps) cache.getEntity(dbGetType(), id);
						}
						// Both the set and the marker are filled, since the loaded children
						// already point at this owner in the database.
						if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps)
						{
							if (((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps)other).m_dataPrototypeTransformationPropss == null)
							{
								((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps)other).m_dataPrototypeTransformationPropss = new LinkedHashSet<IDataPrototypeTransformationProps>();
							}
							((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps)other).m_dataPrototypeTransformationPropss.add(referencedId.getLast());
							((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps)other).m_dbIsSetDataPrototypeTransformationPropss.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Synchronized on this rather than the accessor, since this step also runs for entities
		// with no database.
		synchronized(this)
		{
			if (m_dataPrototypeTransformationPropss == null)
			{
				m_dataPrototypeTransformationPropss = new LinkedHashSet<IDataPrototypeTransformationProps>();
			}
		}
	}		

	/**
	 * Writes each held child's link with the given mode; a missing set is replaced by an empty
	 * one.
	 */
	protected void dbSaveDataPrototypeTransformationProps(int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			if (m_dataPrototypeTransformationPropss != null) {
				for (IDataPrototypeTransformationProps o : m_dataPrototypeTransformationPropss)
				{
					dbSetDataPrototypeTransformationProps(o, ref);
				}
			}
			else {
				m_dataPrototypeTransformationPropss = new LinkedHashSet<IDataPrototypeTransformationProps>();
			}
		}
	}	
	
	/**
	 * Types listed as possible parents; modelGetParent here checks only the signal and the signal
	 * group.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
        	IARPackage.class,
        	IAUTOSAR.class,
        	IISignal.class,
        	IISignalGroup.class);
    }

	/**
	 * The signal wins when both parents are set; each getter loads its relation first.
	 */
	public IClassEntity modelGetParent() 
	{
        IClassEntity parent;
        parent = (IClassEntity)getISignal();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getISignalGroup();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }
	
	public boolean modelHasParent()
	{
	    return modelGetParent() != null;
	}	    
	
	/**
	 * Only an AbstractVerifier can check this entity, and with recursive set each child is
	 * verified too. A null or other verifier adds a status entry, when status is given, instead of
	 * throwing.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyTransformationISignalProps(this, status);
			if (recursive) {
			    // The internal getter loads the set first, so children are never missed because
			    // they were not yet loaded.
			    for (IDataPrototypeTransformationProps child : getDataPrototypeTransformationPropss_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps"));
				}
			}
			else
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps"));
				}
			}
		}
	}
}
