package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An AUTOSAR package, including the persistence handling of the software base
 * types, gateways and PDUs that it contains.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
		IConstants, IModelElementNames
{

	private LinkedHashMap<String, ISwBaseType> m_swBaseTypes = null;

	private LinkedHashMap<String, IGateway> m_gateways = null;

	private LinkedHashMap<String, IPdu> m_pdus = null;

	private HashSet<ISwBaseType> m_dbIsSetSwBaseTypes = new HashSet<ISwBaseType>(4);

	@SuppressWarnings("unchecked")
	protected void dbLoadSwBaseType(boolean recurse)
	{
		// Loading is done once per entity type, not per package. A single query reads every
		// SwBaseType row, and the loop hands each row to its owning package. Calling this without
		// recurse after that only makes sure the map exists.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				// 16 identifies the SwBaseType relation in the loaded-state cache
				if (cache.isLoaded(dbGetType(), 16))
				{
					if (!recurse)
					{
						if (m_swBaseTypes == null)
							m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
						return;
					}
					// With recurse the map is dropped and rebuilt from the database. Other
					// packages' maps are not reset; their rows are put again by short name, so a
					// reloaded child replaces the entry with the same name.
					m_swBaseTypes = null;
				}
				final List<String> dbLoadAttributesSwBaseType = Arrays.asList(new String[]
				{
						"shortName", "category", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwBaseType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadSwBaseType", accessor.createSelectRow("CMN_SwBaseType", "ID", null, "ARPackage_SwBaseType_ID", dbLoadAttributesSwBaseType.toArray(new String[dbLoadAttributesSwBaseType.size()])));
					}
					final List<Pair<Long, ISwBaseType>> referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
					SwBaseType.dbClassLoadIdentifiableSwBaseType(m_tresosDB, query, dbLoadAttributesSwBaseType, recurse, referencedIds);
					// Ensures the class-wide package load runs at most once per call, however many
					// rows point at uncached packages.
					boolean isDbClassLoadARPackage = false;
					for (final Pair<Long, ISwBaseType> entry : referencedIds)
					{
						final long id = (Long) entry.getFirst();
						if (id == m_dbId)
						{
							if (m_swBaseTypes == null)
								m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
							m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwBaseTypes.add(entry.getLast());
						}
						else
						{
							// the child belongs to another package; load all packages once if it is not cached yet
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							// Rows whose owner is still not found, or is not an ARPackage, are not
							// assigned to any package.
							if (other instanceof ARPackage)
							{
								if (((ARPackage) other).m_swBaseTypes == null)
									((ARPackage) other).m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
								((ARPackage) other).m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetSwBaseTypes.add(entry.getLast());
							}
						}
					}
					// This is reached only when the loop finished without a TresosDBException.
					// After a failure the relation stays unmarked and the next call queries again.
					cache.setLoaded(dbGetType(), 16);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when the package is not persistent or the load failed, so callers can always
		// dereference the map.
		synchronized ( this )
		{
			if (m_swBaseTypes == null)
				m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
		}
	}

	/**
	 * Writes the link of every child already in memory. A map that was never loaded is replaced by
	 * an empty one without querying, so nothing is written for it.
	 */
	protected void dbSaveSwBaseType(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swBaseTypes != null)
			{
				for (ISwBaseType o : m_swBaseTypes.values())
					dbSetSwBaseType(o, ref);
			}
			else
				m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
		}
	}

	/**
	 * Replaces all children: current ones are removed first, then the given ones are added. A null
	 * map leaves the package with no gateways.
	 */
	protected void setGateways_(Map<String, IGateway> gateways)
	{
		final Map<String, ? extends IGateway> entities = getGateways();
		if (entities != null)
		{
			for (IGateway entity : entities.values())
				removeGateway(entity);
		}
		if (gateways != null)
		{
			for (IGateway entity : gateways.values())
				addGateway(entity);
		}
	}

	/**
	 * The double cast only relabels the map. It returns the live field, not a copy, and holds only
	 * while every value is a Gateway.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, Gateway> getGateways_()
	{
		dbLoadGateway(false);
		return (LinkedHashMap<String, Gateway>) (LinkedHashMap<? extends Object, ?>) m_gateways;
	}

	@Override
	public void addGateway(IGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		dbLoadGateway(false);
		// Re-adding the same instance does nothing. A different instance with an existing short
		// name fails with code 1.
		if (m_gateways.containsKey(gateway.getShortName()))
		{
			if (m_gateways.get(gateway.getShortName()) == gateway)
				return;
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// This method never puts the gateway into m_gateways itself. It only validates and hands
		// this package to the child.
		checkAddGateway(gateway);
		((Gateway) gateway).nonRecursiveSetARPackage(this);
	}

	/**
	 * No assertions and no duplicate check are made here. An existing entry with the same short
	 * name is overwritten.
	 */
	public void nonRecursiveAddGateway(IGateway gateway) throws TresosDBException
	{
		dbLoadGateway(false);
		m_gateways.put(gateway.getShortName(), gateway);
		dbSetGateway(gateway);
		clearShortNameCache();
	}

	/**
	 * A null gateway passes. A gateway that already belongs to a TresosDB but has no parent counts
	 * as a root and is rejected, as is one from a different TresosDB.
	 */
	private void checkAddGateway(IGateway gateway) throws TresosDBException
	{
		if (gateway == null)
			return;
		IClassEntity parent = ((IClassEntity) gateway).modelGetParent();
		if (gateway.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (gateway instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) gateway);
	}

	@Override
	public void removeGateway(IGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		dbLoadGateway(false);
		// Removal is keyed by short name alone. The instance stored under that name is not
		// compared with the argument.
		if (m_gateways.containsKey(gateway.getShortName()))
		{
			m_gateways.remove(gateway.getShortName());
			gateway.setARPackage(null);
			dbUnsetGateway(gateway);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeGateway, this leaves the child's own package reference untouched.
	 */
	public void nonRecursiveRemoveGateway(IGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		dbLoadGateway(false);
		if (m_gateways.containsKey(gateway.getShortName()))
		{
			m_gateways.remove(gateway.getShortName());
			dbUnsetGateway(gateway);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameGateway(IGateway gateway, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadGateway(false);
		if (m_gateways.get(gateway.getShortName()) != gateway)
			throw new TresosDBException(7, "unknown child");
		// Renaming to the current name also fails here, because that key is present.
		if (m_gateways.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		// LinkedHashMap cannot rename a key, so the map is rebuilt to keep the renamed child at
		// its old position. Only the key changes; the child and the database are not touched.
		LinkedHashMap<String, IGateway> newGateways = new LinkedHashMap<String, IGateway>(m_gateways.size());
		for (final IGateway child : m_gateways.values())
		{
			String shortname = child == gateway ? newShortName : child.getShortName();
			newGateways.put(shortname, child);
		}
		m_gateways = newGateways;
		clearShortNameCache();
	}

	protected void unsetAllGateway() throws TresosDBException
	{
		dbLoadGateway(false);
		if (m_gateways == null)
			return;
		// The loop runs over a copy so that it does not depend on m_gateways staying unchanged
		// while children are detached.
		for (IGateway gateway : new ArrayList<IGateway>(m_gateways.values()))
		{
			gateway.setARPackage(null);
			dbUnsetGateway(gateway);
		}
		m_gateways.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IGateway> getGateways() throws TresosDBException
	{
		dbLoadGateway(false);
		return Collections.unmodifiableMap(m_gateways);
	}

	@Override
	public boolean isGatewayOptional()
	{
		return true;
	}

	private void dbSetGateway(IGateway gateway) throws TresosDBException
	{
		dbSetGateway(gateway, 3);
	}

	/**
	 * Gateways whose link column is known to point at this package in the database. It prevents
	 * repeated UPDATEs and is filled both by saving and by loading.
	 */
	private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

	private void dbSetGateway(IGateway gateway, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				// new children are always saved, persistent ones only when ref is 2
				if (!gateway.dbIsPersistent())
					((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
				// The child is saved first because a new child has its database id only after
				// dbSave.
				if (!m_dbIsSetGateways.contains(gateway))
				{
					final long otherId = gateway.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGateway");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetGateway", accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] { "ARPackage_Gateway_ID" }));
						// Parameter 1 is the new owner id and parameter 2 the child row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetGateways.add(gateway);
					}
					catch (SQLException e)
					{
						// SQL and database errors are queued, not thrown. The gateway then stays
						// out of m_dbIsSetGateways, so a later call retries the update.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetGateway(IGateway gateway)
	{
		// The DB link is cleared only when both sides are persistent and the link was recorded as
		// set.
		if (dbIsPersistent() && gateway.dbIsPersistent())
			if (m_dbIsSetGateways.contains(gateway))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized ( accessor )
				{
					final long otherId = gateway.dbGetId();
					// The set statement is reused, and the owner column is written as NULL.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGateway");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetGateway", accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] { "ARPackage_Gateway_ID" }));
						// 4 is java.sql.Types.INTEGER
						query.setNull(1, 4);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		// Runs in every case, so a later dbSetGateway writes the link again.
		m_dbIsSetGateways.remove(gateway);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadGateway(boolean recurse)
	{
		// Works like dbLoadSwBaseType: one class-wide query per type, with rows given to their
		// owning packages.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				// 17 identifies the Gateway relation in the loaded-state cache
				if (cache.isLoaded(dbGetType(), 17))
				{
					if (!recurse)
					{
						if (m_gateways == null)
							m_gateways = new LinkedHashMap<String, IGateway>();
						return;
					}
					// With recurse the map is discarded and refilled from the rows below.
					m_gateways = null;
				}
				final List<String> dbLoadAttributesGateway = Arrays.asList(new String[]
				{
						"shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadGateway");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadGateway", accessor.createSelectRow("SYS_Gateway", "ID", null, "ARPackage_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
					}
					final List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
					Gateway.dbClassLoadIdentifiableGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (final Pair<Long, IGateway> entry : referencedIds)
					{
						final long id = (Long) entry.getFirst();
						if (id == m_dbId)
						{
							if (m_gateways == null)
								m_gateways = new LinkedHashMap<String, IGateway>();
							m_gateways.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetGateways.add(entry.getLast());
						}
						else
						{
							// the child belongs to another package; load all packages once if it is not cached yet
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage) other).m_gateways == null)
									((ARPackage) other).m_gateways = new LinkedHashMap<String, IGateway>();
								((ARPackage) other).m_gateways.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetGateways.add(entry.getLast());
							}
						}
					}
					// Marked only after a complete pass. A queued failure leaves the relation
					// unloaded.
					cache.setLoaded(dbGetType(), 17);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map for non-persistent packages and after failures.
		synchronized ( this )
		{
			if (m_gateways == null)
				m_gateways = new LinkedHashMap<String, IGateway>();
		}
	}

	protected void dbSaveGateway(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_gateways != null)
			{
				for (IGateway o : m_gateways.values())
					dbSetGateway(o, ref);
			}
			else
				m_gateways = new LinkedHashMap<String, IGateway>();
		}
	}

	/**
	 * Same replace-all semantics as setGateways_. Null leaves no PDUs.
	 */
	protected void setPdus_(Map<String, IPdu> pdus)
	{
		final Map<String, ? extends IPdu> entities = getPdus();
		if (entities != null)
		{
			for (IPdu entity : entities.values())
				removePdu(entity);
		}
		if (pdus != null)
		{
			for (IPdu entity : pdus.values())
				addPdu(entity);
		}
	}

	/**
	 * Returns the live map relabelled as AbstractPdu. It holds only while every value is an
	 * AbstractPdu.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AbstractPdu> getPdus_()
	{
		dbLoadPdu(false);
		return (LinkedHashMap<String, AbstractPdu>) (LinkedHashMap<? extends Object, ?>) m_pdus;
	}

	@Override
	public void addPdu(IPdu pdu) throws TresosDBException
	{
		Assert.assertNotNull("pdu", pdu);
		Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
		dbLoadPdu(false);
		// The same instance is a no-op. Another instance with this short name fails with code 1.
		if (m_pdus.containsKey(pdu.getShortName()))
		{
			if (m_pdus.get(pdu.getShortName()) == pdu)
				return;
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		checkAddPdu(pdu);
		((AbstractPdu) pdu).nonRecursiveSetARPackage(this);
	}

	/**
	 * Overwrites any entry with the same short name without checks.
	 */
	public void nonRecursiveAddPdu(IPdu pdu) throws TresosDBException
	{
		dbLoadPdu(false);
		m_pdus.put(pdu.getShortName(), pdu);
		dbSetPdu(pdu);
		clearShortNameCache();
	}

	/**
	 * Rejects persistent parentless PDUs and PDUs from another TresosDB. Null passes.
	 */
	private void checkAddPdu(IPdu pdu) throws TresosDBException
	{
		if (pdu == null)
			return;
		IClassEntity parent = ((IClassEntity) pdu).modelGetParent();
		if (pdu.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && dbGetTresosDB() != pdu.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (pdu instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) pdu);
	}

	@Override
	public void removePdu(IPdu pdu) throws TresosDBException
	{
		Assert.assertNotNull("pdu", pdu);
		Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
		dbLoadPdu(false);
		// Removal is by short name only.
		if (m_pdus.containsKey(pdu.getShortName()))
		{
			m_pdus.remove(pdu.getShortName());
			pdu.setARPackage(null);
			dbUnsetPdu(pdu);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemovePdu(IPdu pdu) throws TresosDBException
	{
		Assert.assertNotNull("pdu", pdu);
		Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
		dbLoadPdu(false);
		if (m_pdus.containsKey(pdu.getShortName()))
		{
			m_pdus.remove(pdu.getShortName());
			dbUnsetPdu(pdu);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renamePdu(IPdu pdu, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("pdu", pdu);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPdu(false);
		if (m_pdus.get(pdu.getShortName()) != pdu)
			throw new TresosDBException(7, "unknown child");
		// Fails also when newShortName equals the current name.
		if (m_pdus.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		// The map is rebuilt to keep insertion order. The PDU's own short name and the database
		// are not updated.
		LinkedHashMap<String, IPdu> newPdus = new LinkedHashMap<String, IPdu>(m_pdus.size());
		for (final IPdu child : m_pdus.values())
		{
			String shortname = child == pdu ? newShortName : child.getShortName();
			newPdus.put(shortname, child);
		}
		m_pdus = newPdus;
		clearShortNameCache();
	}

	protected void unsetAllPdu() throws TresosDBException
	{
		dbLoadPdu(false);
		if (m_pdus == null)
			return;
		for (IPdu pdu : new ArrayList<IPdu>(m_pdus.values()))
		{
			pdu.setARPackage(null);
			dbUnsetPdu(pdu);
		}
		m_pdus.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IPdu> getPdus() throws TresosDBException
	{
		dbLoadPdu(false);
		return Collections.unmodifiableMap(m_pdus);
	}

	@Override
	public boolean isPduOptional()
	{
		return true;
	}

	private void dbSetPdu(IPdu pdu) throws TresosDBException
	{
		dbSetPdu(pdu, 3);
	}

	/**
	 * PDUs whose owner column is known to hold this package's id.
	 */
	private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);

	private void dbSetPdu(IPdu pdu, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				// new children are always saved, persistent ones only when ref is 2
				if (!pdu.dbIsPersistent())
					((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetPdus.contains(pdu))
				{
					final long otherId = pdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdu");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetPdu", accessor.createUpdateRow("SYS_Pdu", "ID", null, new String[] { "ARPackage_Pdu_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPdus.add(pdu);
					}
					catch (SQLException e)
					{
						// Errors are queued. The PDU stays unrecorded, so a later call retries.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

}
