/*
 * Derives a mode interface mapping that chains two others. Mapping A links interface A's mode
 * group to an intermediate group. Mapping B, or without it a short-name match, links that
 * intermediate group to interface B's group. The result links interface A's group straight to the
 * group found on B's side, and null is returned when either link is not found.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;

import java.util.Objects;
import java.util.UUID;

final class ModeInterfaceMappingCreator implements IPortInterfaceMappingCreator
{
  private IModeSwitchInterface modeInterfaceA;
  private IModeInterfaceMapping modeInterfaceAMapping;
  private IModeSwitchInterface modeInterfaceB;
  private IModeInterfaceMapping modeInterfaceBMapping;
  
  ModeInterfaceMappingCreator(
    IModeSwitchInterface modeInterfaceA, 
    IModeInterfaceMapping modeInterfaceAMapping, 
    IModeSwitchInterface modeInterfaceB, 
    IModeInterfaceMapping modeInterfaceBMapping)
  {
    this.modeInterfaceA = modeInterfaceA;
    this.modeInterfaceAMapping = modeInterfaceAMapping;
    this.modeInterfaceB = modeInterfaceB;
    this.modeInterfaceBMapping = modeInterfaceBMapping;
  }
  
  /**
   * Sides are matched by object identity, so the source group may sit on either side of mapping A.
   * Example: interface A has g1, mapping A is (g2, g1) and mapping B is (g2, g3). The intermediate
   * is g2, the target is g3, and the result is (g1, g3).
   */
  @Override
  public IModeInterfaceMapping merge()
  {
    IModeDeclarationGroupPrototypeMapping modeAMapping = 
      this.modeInterfaceAMapping.getModeMapping();
    IModeDeclarationGroupPrototype sourceModeGroup = null;
    IModeDeclarationGroupPrototype intermediateModeGroup = null;
    
    if(modeAMapping.getFirstModeGroup() == this.modeInterfaceA.getModeGroup())
    {
      sourceModeGroup = modeAMapping.getFirstModeGroup();
      intermediateModeGroup = modeAMapping.getSecondModeGroup();
    }
    else if(modeAMapping.getSecondModeGroup() == this.modeInterfaceA.getModeGroup())
    {
      sourceModeGroup = modeAMapping.getSecondModeGroup();
      intermediateModeGroup = modeAMapping.getFirstModeGroup();
    }
    
    if(intermediateModeGroup == null)
    {
      return null;
    }
    
    IModeDeclarationGroupPrototype targetModeGroup = 
      this.getTargetModeGroup(intermediateModeGroup);
    
    if(targetModeGroup == null)
    {
      return null;
    }
    
    // Start with the creation of the new mapping
    IModeInterfaceMapping mergedModeInterfaceMapping =
      TresosDBFactory.getInstance().createModeInterfaceMapping(
        "u" + UUID.randomUUID().toString().replace('-', '_'));
    IModeDeclarationGroupPrototypeMapping modeMapping =
      TresosDBFactory.getInstance().createModeDeclarationGroupPrototypeMapping();
    
    // The name built above is "u" plus a random UUID with hyphens turned into underscores, so it
    // starts with a letter and differs on each call. The result always holds the source first and
    // the target second.
    modeMapping.setFirstModeGroup(sourceModeGroup);
    modeMapping.setSecondModeGroup(targetModeGroup);
    mergedModeInterfaceMapping.setModeMapping(modeMapping);
    
    return mergedModeInterfaceMapping;
  }

  /**
   * With mapping B, the side identical to the intermediate group yields the other side. Without
   * it, interface B's group is accepted only when its short name equals the intermediate group's;
   * Objects.equals also counts two null names as equal.
   */
  private IModeDeclarationGroupPrototype getTargetModeGroup(
    IModeDeclarationGroupPrototype intermediateModeGroup)
  {
    IModeDeclarationGroupPrototype targetModeGroup = null;
    if(this.modeInterfaceBMapping == null)
    {
      // Only take an identically named modeGroup if no
      // explicit modeMapping is available
      if(Objects.equals(intermediateModeGroup.getShortName(), this.modeInterfaceB.getModeGroup().getShortName()))
      {
        targetModeGroup = this.modeInterfaceB.getModeGroup();
      }
    }
    else
    {
      IModeDeclarationGroupPrototypeMapping modeBMapping = 
        this.modeInterfaceBMapping.getModeMapping();
      
      if(modeBMapping.getFirstModeGroup() == intermediateModeGroup)
      {
        targetModeGroup = modeBMapping.getSecondModeGroup();
      }
      else if(modeBMapping.getSecondModeGroup() == intermediateModeGroup)
      {
        targetModeGroup = modeBMapping.getFirstModeGroup();
      }
    }
    return targetModeGroup;
  }
}
