/*
 * Maps PDU model entities to rows of the SYS_Pdu table and keeps each PDU linked to its parent
 * ARPackage. The static dbClassLoad methods run a query, turn each row into a concrete PDU
 * subclass chosen by the row's type discriminator, and reuse instances already in the persistent
 * entity cache. The parent link is loaded lazily: the first access loads the package of every PDU
 * in one joined query and then marks the type as loaded. Setting the parent to null deletes the
 * row and detaches the entity from its TresosDB, so parent changes and deletion are tied together.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractPdu extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPdu, IConstants, IModelElementNames
{

	@Override
	public Class<?> dbGetType()
	{
		// Cache lookups and the loaded flag in this file are keyed by this type, so every PDU
		// subclass that keeps this return value shares one cache slot and one loaded marker.
		return AbstractPdu.class;
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the base-class work when the database is unchanged; this also makes the call with
		// null after dbDelete has already cleared m_tresosDB do nothing.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached by name on the accessor, so the select is built only on
		// the first call.
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPdu_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractPdu_selectIds", accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
		return dbClassLoadAbstractPdu(tresosDB, selectIds, null, recurse);
	}

	public static IPdu dbClassLoadAbstractPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is built on every call rather than looked up
		// first.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractPdu_selectClassById", accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPdu> loadedClasses = dbClassLoadAbstractPdu(tresosDB, selectClassById, null, recurse);
		// An id matches at most one row, so the first element of the set is the result; an unknown
		// id gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, the last column of each row is read as a long and paired with the
	 * loaded PDU. For example, a query returning ID, type, shortName, category, uuid and a foreign
	 * id yields pairs built from column 6.
	 */
	public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPdu>> referingIds)
	{
		LinkedHashSet<IPdu> classes = new LinkedHashSet<IPdu>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the result set is open, so the query and the cache
			// updates in dbClassLoadCreateClassAbstractPdu do not interleave with other users of
			// the accessor.
			synchronized (accessor)
			{
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IPdu o = dbClassLoadCreateClassAbstractPdu(tresosDB, result, attributes);
					// Rows whose discriminator does not map to a PDU class are skipped rather than
					// ending the load.
					if (o == null)
							continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock is released and the result set is
			// closed, because dbLoadReferenced runs queries of its own.
			if (recurse)
			{
				for (IPdu o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IPdu> dbClassLoadIdentifiableAbstractPdu(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-returning loader, but keyed by short name, so a later PDU with the same
	 * short name replaces the earlier one in the map.
	 */
	public static LinkedHashMap<String, IPdu> dbClassLoadIdentifiableAbstractPdu(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPdu>> referingIds)
	{
		LinkedHashMap<String, IPdu> classes = new LinkedHashMap<String, IPdu>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IPdu o = dbClassLoadCreateClassAbstractPdu(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for (IPdu o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 must hold the row id and column 2 the discriminator that the factory maps to a
	 * class. A cached instance is returned as is, so loading the same id twice yields the same
	 * object. Without attributes, the two-argument constructor is used; otherwise the subclass
	 * gets the result set and attribute names so it can read its fields from the current row.
	 */
	private static IPdu dbClassLoadCreateClassAbstractPdu(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPdu o = null;
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(IPdu.class).isAssignableFrom(type))
					return null;
				// check if already loaded
				o = (IPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (IPdu) c.newInstance(new Object[] { tresosDB, new Long(id) });
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, java.sql.ResultSet.class, List.class });
						o = (IPdu) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Reflection failures, such as a subclass lacking the expected constructor,
					// are turned into an unchecked exception instead of being queued as errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public void dbLoadReferenced() throws TresosDBException
	{
		// load IARPackage
		dbLoadARPackage(false);

	}

	/**
	 * Clearing the parent goes through nonRecursiveSetARPackage and dbUnsetARPackage, which calls
	 * dbDelete again, so with a parent set the row is usually removed by that inner call.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		// delete references
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// remove custom attributes
		dbDeleteCustomAttributes();
		// remove single attributes
		// update database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a delete inside a caller's
		// transaction commits or rolls back with that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractPdu_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("AbstractPdu_removeSingleAttributes", accessor.deleteRowById("SYS_Pdu", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued as an error, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If an SQLException skipped the commit, the transaction this method opened is still
			// active and is rolled back here.
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}
		// The entity leaves the cache and its id becomes -1, so later lookups by the old id no
		// longer return it.
		accessor.getPersistentEntityCache().removeEntity(this);
		// reset entity
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	private IARPackage m_aRPackage = null;

	/**
	 * Unlike setARPackage, this accessor declares no checked exception.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	/**
	 * The current parent is loaded first, so the comparison sees the stored value and not just an
	 * unloaded field.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		// The old package is told to drop this PDU before the field changes, so the package's
		// child list and this back reference stay in step.
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage)
			((ARPackage)old).nonRecursiveRemovePdu(this);
		// Removing the parent deletes the PDU from the database and detaches it from its TresosDB.
		// The field is cleared first so that the nested dbDelete, calling setARPackage(null), sees
		// no change and returns early.
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddPdu(this);
			// A PDU takes the TresosDB of its new package, so attaching a new PDU to a stored
			// package puts it in that database.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null parent is always accepted. Otherwise the call is rejected when this entity is
	 * attached to a database but has no parent, or when both sides belong to different TresosDB
	 * instances.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
			return;
		// check root type 
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// check references 
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}

	public boolean isARPackageOptional()
	{
		return true;
	}

	/**
	 * DB_SAVE_BOTH is passed as the reference mode to the two-argument overload.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{

	}

	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		dbDelete();
	}

	/**
	 * One joined query loads the package of every PDU, not just this one. Afterwards the type is
	 * marked loaded, so later calls without recurse return at once.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 0))
					return;
				// These package columns are selected together with the ids, so ARPackage can be
				// built from the row without another query.
				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "shortName", "category", "uuid" }); 
				java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractPdu_dbLoadARPackage");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("AbstractPdu_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_Pdu", "ID", "ARPackage_Pdu_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// This entity's parent is cleared before the loop, so a PDU with no matching
					// package row ends up with null.
					m_aRPackage = null;
					boolean isDbClassLoadAbstractPdu = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IPdu other = (IPdu) cache.getEntity(dbGetType(), id);
						// A package may refer to a PDU that is not in the cache yet. All PDUs are
						// then loaded once, and the flag stops the full load from repeating for
						// later misses.
						if (other == null && !isDbClassLoadAbstractPdu)
						{
							AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, false);
							isDbClassLoadAbstractPdu = true;
							other = (IPdu) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractPdu)
							((AbstractPdu)other).m_aRPackage = referencedId.getLast();
					}
					cache.setLoaded(dbGetType(), 0);
					// The parent links just changed, so short names cached from the old links are
					// discarded.
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Does nothing for a non-persistent entity or one without a parent.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_aRPackage != null)
			dbSetARPackage(m_aRPackage, ref);
	}


	/**
	 * Lists five possible parent types, but modelGetParent below looks only at the ARPackage.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {  IARPackage.class,
  IAUTOSAR.class,
  ICommunicationCluster.class,
  IFlexrayTpChannel.class,
  IPhysicalChannel.class }
);
	}
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	/**
	 * Verification is not done for PDUs: a non-null status always gets a not-supported entry, and
	 * a null status is ignored.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu"));
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Equal names, including two nulls, return early, so the parent's rename is not repeated.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// When m_dbLoop is set, the parent is skipped and only the base class stores the name.
		if (!m_dbLoop)
		{
			IEntity parent = getARPackage();
			if (parent != null)
			{
				if (!(parent instanceof ARPackage))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				// The parent package is locked, so its rename bookkeeping and this entity's name
				// change together for threads that also lock the package.
				synchronized (parent)
				{
					((ARPackage)parent).renamePdu(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
